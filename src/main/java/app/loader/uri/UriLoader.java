package app.loader.uri;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Adapts a Uri model to a loader keyed by GlideUrl, so http and https addresses reuse
 * that loader for fetching.
 */
public final class UriLoader<Data> implements ModelLoader<Uri, Data> {
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<GlideUrl, Data> fileLoader;

  public UriLoader(ModelLoader<GlideUrl, Data> fileLoader) {
    this.fileLoader = fileLoader;
  }

  @Override
  public final ModelLoader.LoadData buildLoadData(
      @NonNull Uri uri, int width, int height, @NonNull Options options) {
    // The whole Uri is passed on as its string form; size and options go through unchanged.
    return fileLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
  }

  @Override
  public final boolean handles(@NonNull Uri uri) {
    // Only http and https match; a Uri with no scheme gives null, which the set does not contain.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /**
   * Factory for loading {@link InputStream}s from http/https {@link Uri}s.
   */
  public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
    @NonNull
    @Override
    public final ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
      // The delegate is whatever loader the multi factory registers for GlideUrl to
      // InputStream.
      return new UriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public final void teardown() {
    }
  }
}
