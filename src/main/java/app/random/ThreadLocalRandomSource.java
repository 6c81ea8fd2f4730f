/*
 * Supplies the Random behind this source, asking the holder on every call.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
/**
 * One java.util.Random per thread, from the holder.
 */
public final class ThreadLocalRandomSource extends RandomSource {
    public final RandomHolder randomHolder = new RandomHolder();

    @Override
    public final Random getRandom() {
        Random random = this.randomHolder.get();
        // A null from the holder fails here with a NullPointerException instead of reaching
        // callers.
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
