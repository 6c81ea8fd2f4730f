package gc;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the code calls. */
public final class CollectionExtensions {
    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }
}
