package oc;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the code uses. */
public interface ActionCallback<P, R> extends Function1<P, R> {
}
