package app.runtime;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the name the code extends. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
