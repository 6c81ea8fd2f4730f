package collections;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the code calls. */
public final class CollectionUtils {
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
