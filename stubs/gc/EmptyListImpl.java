package gc;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty list object under the name the code reads. */
public final class EmptyListImpl {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
