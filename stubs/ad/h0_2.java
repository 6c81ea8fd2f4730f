package ad;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the code calls: d is arrayListOf, k is listOf. */
public final class h0_2 {
    public static <T> ArrayList<T> d(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> k(T element) {
        return CollectionsKt.listOf(element);
    }
}
