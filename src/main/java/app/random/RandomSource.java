/*
 * Each nextInt asks getRandom afresh, so subclasses decide which Random serves each call.
 */
package app.random;

import java.util.Random;

/** A NextIntSource backed by a java.util.Random. */
public abstract class RandomSource extends NextIntSource {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
