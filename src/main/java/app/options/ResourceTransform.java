package app.options;

import android.content.Context;

import u2.v_2;

/**
 * As a Key, every transform also takes part in digests and in equality.
 */
public interface ResourceTransform<T> extends Key {
    v_2<T> transform(Context context, v_2<T> resource, int i, int i2);
}
