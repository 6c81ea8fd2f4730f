package functions;

import kotlin.jvm.functions.Function4;

/** kotlin.jvm.functions.Function4 under the name the code uses. */
public interface QuadCallback<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
