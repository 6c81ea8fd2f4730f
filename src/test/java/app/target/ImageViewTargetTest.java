/*
 * Exercises the image-view targets under Robolectric. It runs a real Glide load of an in-memory
 * bitmap into BitmapImageTarget and checks the size each target reports to a size callback. It
 * also checks how DrawableImageTarget starts, stops and lets go of an Animatable drawable as
 * LifecycleListeners relays start and stop. Glide is torn down after each test, so the next test
 * builds its singleton again.
 */
package app.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;
import app.lifecycle.LifecycleListeners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTargetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageView view = new ImageView(context);

    /**
     * A plain colour drawable that records start and stop calls, so the tests can read whether the
     * target is running its animation.
     */
    static final class Spinner extends ColorDrawable implements Animatable {
        boolean running;
        @Override public void start() { running = true; }
        @Override public void stop() { running = false; }
        @Override public boolean isRunning() { return running; }
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void glideShowsALoadedBitmapThroughTheAppModule() throws InterruptedException {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        view.layout(0, 0, 40, 30);
        Glide.with(context).asBitmap().load(bitmap).into(new BitmapImageTarget(view));
        // The bitmap reaches the view through the main looper, which runs only when idled here.
        // The loop idles it up to 3000 rounds of 10 ms, until the view has a drawable.
        for (int i = 0; i < 3000 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        // Fails if Glide logged that it found no generated app module, so the load must have gone
        // through the app's module.
        assertFalse(ShadowLog.getLogsForTag("Glide").stream()
                .anyMatch(log -> log.msg.startsWith("Failed to find GeneratedAppGlideModule")));
    }

    @Test
    public void sizeQueriesAnswerTheViewSizeOrTheOriginalSize() {
        AtomicReference<String> size = new AtomicReference<>();
        view.layout(0, 0, 40, 30);
        // The view is laid out at 40 by 30, so it already knows its size and the callback sets
        // "40x30" before the call returns.
        new DrawableImageTarget(view).getSize((w, h) -> size.set(w + "x" + h));
        assertEquals("40x30", size.get());
        new BaseTarget<Object>() {
            @Override public void onResourceReady(Object r, Transition<? super Object> c) { }
            @Override public void onLoadCleared(android.graphics.drawable.Drawable d) { }
        }.getSize((w, h) -> size.set(w + "x" + h));
        // A BaseTarget with no view reports Integer.MIN_VALUE for both sides, which is Glide's
        // value for the original size.
        assertEquals(Integer.MIN_VALUE + "x" + Integer.MIN_VALUE, size.get());
    }

    @Test
    public void animationsFollowTheLifecycleAndStopWhenCleared() {
        DrawableImageTarget target = new DrawableImageTarget(view);
        LifecycleListeners listeners = new LifecycleListeners();
        listeners.listeners.add(target);
        Spinner spinner = new Spinner();
        // The transition sets the drawable itself and returns true, so the target does not set it
        // again, yet the target must still start the Animatable.
        target.onResourceReady(spinner, (resource, adapter) -> {
            adapter.setDrawable(resource);
            return true;
        });
        assertSame(spinner, view.getDrawable());
        assertTrue(spinner.running);
        listeners.onStop();
        assertFalse(spinner.running);
        listeners.onStart();
        assertTrue(spinner.running);
        ColorDrawable placeholder = new ColorDrawable();
        // Clearing stops the animation and shows the placeholder. The later onStart shows that the
        // target no longer restarts the drawable it let go.
        target.onLoadCleared(placeholder);
        assertFalse(spinner.running);
        assertSame(placeholder, view.getDrawable());
        listeners.onStart();
        assertFalse(spinner.running);
    }
}
