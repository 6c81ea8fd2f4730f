package app.options;

import com.bumptech.glide.load.Encoder;

/** Glide's Encoder under the name ResourceTransformation extends. */
public interface Transformation<T> extends Encoder<T> {
}
