/*
 * Checks that ViewClicks.setClickListener drops a click that comes right after a counted one. Once
 * the clock has moved 1000 ms on, a click runs the listener again.
 */
package views;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ViewClicksTest {
    @Test
    public void aSecondTapWithinASecondIsIgnored() {
        View view = new View(RuntimeEnvironment.getApplication());
        AtomicInteger runs = new AtomicInteger();
        ViewClicks.setClickListener(view, v -> runs.incrementAndGet());

        view.performClick();
        view.performClick();
        assertEquals(1, runs.get());

        // Robolectric's clock only moves when told. Advancing exactly 1000 ms shows that a full
        // second is enough for the next click to count.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        view.performClick();
        assertEquals(2, runs.get());
    }
}
