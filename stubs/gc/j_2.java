package gc;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the code calls: z is last, G is toList. */
public final class j_2 {
    public static <T> T z(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> List<T> G(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
