package app.options;

import com.bumptech.glide.load.ResourceDecoder;

/** Glide's ResourceDecoder under the name ConverterRegistry holds. */
public interface Converter<T, Z> extends ResourceDecoder<T, Z> {
}
