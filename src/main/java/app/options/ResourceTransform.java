/*
 * A Key that turns a Glide Resource into another of the same type for the given outWidth and
 * outHeight.
 */
package app.options;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransform<T> extends Key {
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
