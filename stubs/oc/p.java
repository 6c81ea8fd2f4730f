package oc;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under the name the code uses; p(a, b) is invoke(a, b). */
public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    R p(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return p(first, second);
    }
}
