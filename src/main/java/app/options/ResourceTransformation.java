/*
 * A Glide Encoder of Resource values that also picks an EncodeStrategy from a set of Options.
 */
package app.options;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Encoder;

public interface ResourceTransformation<T> extends Encoder<Resource<T>> {
    EncodeStrategy getOptionsKey(Options options);
}
