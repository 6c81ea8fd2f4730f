// kotlin.Lazy under the name the code uses: built with LazyKt.lazy, a() hands on to getValue().
package fc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class e<T> {
    private final Lazy<T> lazy;

    public e(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public T a() {
        return lazy.getValue();
    }
}
