package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
/**
 * Returns whatever the holder yields, cast to Random; any other type fails with
 * ClassCastException.
 */
public final class ThreadLocalRandomSource extends RandomSource {
    public final RandomHolder randomHolder = new RandomHolder();

    @Override
    public final Random getRandom() {
        Random random = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
