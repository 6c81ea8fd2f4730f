/*
 * A thread's Random is created on its first get and reused after that.
 */
package app.random;

import java.util.Random;

/** One java.util.Random for each thread. */
public final class RandomHolder extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
