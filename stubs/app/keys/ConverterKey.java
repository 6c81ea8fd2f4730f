package app.keys;

import com.bumptech.glide.util.MultiClassKey;

/** Glide's MultiClassKey under the name ConverterHub uses. */
public class ConverterKey extends MultiClassKey {
}
