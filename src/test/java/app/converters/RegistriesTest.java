/*
 * Exercises the adapter and converter registries, the pass-through transcoder and the Uri loader
 * under Robolectric. The first three tests build their objects by hand. The last registers
 * UriLoader.Factory in Glide's shared registry, which tearDown resets after every test.
 */
package app.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import app.core.StyleableAttrs;
import app.loader.uri.UriLoader;
import app.options.Options;
import app.options.ResourceTransformation;
import app.resource.FileResource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistriesTest {
    /**
     * A do-nothing ResourceTransformation used only as an identity for assertSame; none of its
     * methods is called in these tests.
     */
    static final class Adapter<T> implements ResourceTransformation<T> {
        @Override public boolean encode(Resource<T> data, File file, com.bumptech.glide.load.Options options) { return false; }
        @Override public EncodeStrategy getOptionsKey(Options options) { return EncodeStrategy.NONE; }
    }

    /**
     * Glide.tearDown drops the Glide singleton, so the loader prepended in the last test does not
     * carry over into other tests.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void theAdapterRegistryReturnsTheFirstAssignableAdapter() {
        AdapterRegistry registry = new AdapterRegistry();
        Adapter<Drawable> drawables = new Adapter<>();
        registry.adapters.add(new AdapterRegistry.AdapterEntry<>(Drawable.class, drawables));
        registry.adapters.add(new AdapterRegistry.AdapterEntry<>(BitmapDrawable.class, new Adapter<>()));
        // The Drawable adapter was added first and BitmapDrawable is a Drawable, so it wins over
        // the exact BitmapDrawable entry added after it. Bitmap is not a Drawable and matches
        // nothing.
        assertSame(drawables, registry.findAdapter(BitmapDrawable.class));
        assertNull(registry.findAdapter(Bitmap.class));
    }

    @Test
    public void theConverterRegistryListsTargetsInFirstRequestOrder() {
        ConverterRegistry registry = new ConverterRegistry();
        registry.entriesFor("gif").add(new ConverterRegistry.ConverterEntry<>(InputStream.class, Drawable.class, null));
        registry.entriesFor("bitmap").add(new ConverterRegistry.ConverterEntry<>(Object.class, BitmapDrawable.class, null));
        registry.entriesFor("bitmap").add(new ConverterRegistry.ConverterEntry<>(InputStream.class, Bitmap.class, null));
        registry.entriesFor("gif").add(new ConverterRegistry.ConverterEntry<>(InputStream.class, BitmapDrawable.class, null));
        // Of the four entries, InputStream to Bitmap is left out because Bitmap is not a Drawable.
        // BitmapDrawable, reached by two entries, appears once.
        assertEquals(Arrays.asList(Drawable.class, BitmapDrawable.class),
                registry.findTargets(InputStream.class, Drawable.class));
        // From File, only the entry with an Object source applies, since File is not an
        // InputStream.
        assertEquals(Arrays.asList(BitmapDrawable.class), registry.findTargets(File.class, Object.class));
    }

    @Test
    public void theEmptyChainPassesResourcesThrough() {
        Resource<File> resource = new FileResource(new File("a.pdf"));
        // With null options the input itself comes back, so the empty chain makes no new resource.
        assertSame(resource, StyleableAttrs.defaultInstance.transcode(resource, null));
        assertTrue(ConverterHub.DEFAULT.toString().contains("transcoder=app.core.StyleableAttrs"));
    }

    @Test
    public void theUriLoaderHandsHttpAddressesToGlidesUrlLoader() {
        Registry registry = Glide.get(RuntimeEnvironment.getApplication()).getRegistry();
        // prepend puts the factory ahead of Glide's own Uri loaders, so it is the first loader
        // offered for a web address.
        registry.prepend(Uri.class, InputStream.class, new UriLoader.Factory());
        Uri uri = Uri.parse("https://example.org/a.png");
        ModelLoader<Uri, ?> loader = registry.getModelLoaders(uri).get(0);
        assertTrue(loader instanceof UriLoader);
        // The source key equals a GlideUrl of the same address, so the load is handed on as a URL
        // fetch.
        assertEquals(new GlideUrl("https://example.org/a.png"),
                loader.buildLoadData(uri, 10, 10, new com.bumptech.glide.load.Options()).sourceKey);
        // A content scheme gets no UriLoader, so content addresses are left to Glide's other
        // loaders.
        assertFalse(registry.getModelLoaders(Uri.parse("content://media/1")).stream()
                .anyMatch(l -> l instanceof UriLoader));
    }
}
