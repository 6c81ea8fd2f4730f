// androidx.collection.ArrayMap under its shrunk name.
package t;

public class g_2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
