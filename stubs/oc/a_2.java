// kotlin.jvm.functions.Function0 under the name the code uses: c() is invoke().
package oc;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
