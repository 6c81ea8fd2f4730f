/*
 * Checks two random sources. The shared serializableSource must give more than one distinct value
 * over twenty draws. A ThreadLocalRandomSource must hand the same Random back to one thread and a
 * different one to another thread.
 */
package app.random;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import org.junit.Test;

public class NextIntSourceTest {
    @Test
    public void sharedSourceHandsOutNumbers() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            seen.add(NextIntSource.serializableSource.nextInt());
        }
        // The test fails only when all twenty draws are equal, so some repeats among them are
        // allowed.
        assertNotEquals(1, seen.size());
    }

    @Test
    public void eachThreadKeepsItsOwnRandom() throws InterruptedException {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        Random mine = source.getRandom();
        assertSame(mine, source.getRandom());
        Random[] other = new Random[1];
        Thread thread = new Thread(() -> other[0] = source.getRandom());
        thread.start();
        thread.join();
        assertNotEquals(mine, other[0]);
    }
}
