package gc;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under the name the code calls: s is indexOf. */
public final class d_2 {
    public static <T> int s(T[] items, T element) {
        return ArraysKt.indexOf(items, element);
    }
}
