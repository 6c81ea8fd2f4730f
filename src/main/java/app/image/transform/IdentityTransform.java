/*
 * Passes each Glide Resource back unchanged, whatever the requested width and height, and adds no
 * bytes to the digest, so the one raw-typed shared instance can serve any resource type.
 */
package app.image.transform;

import android.content.Context;

import java.security.MessageDigest;

import app.options.ResourceTransform;

import com.bumptech.glide.load.engine.Resource;

/**
 * ResourceTransform which does nothing.
 */
public final class IdentityTransform<T> implements ResourceTransform<T> {

  public static final IdentityTransform INSTANCE = new IdentityTransform<>();

  /**
   * Writing nothing keeps this transform's digest contribution identical for every type and size.
   */
  @Override public void updateDigest(MessageDigest messageDigest) { }

  @Override public Resource<T> transform(
      Context context, Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }
}
