package app.core;

import kotlin.ResultKt;

/** kotlin.ResultKt under the name the code calls; c is throwOnFailure. */
public final class w0_2 {
    public static void c(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
