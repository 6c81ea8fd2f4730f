package app.collection;

import androidx.collection.ArrayMap;

/** AndroidX ArrayMap under the name ConverterHub uses. */
public class CompactMap<K, V> extends ArrayMap<K, V> {
}
