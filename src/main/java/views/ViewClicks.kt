/*
 * Exposes the throttled click helper to Java as ViewClicks.setClickListener. Each call keeps its
 * own last-click time, so throttling is per listener that is set.
 */
@file:JvmName("ViewClicks")

package views

import android.os.SystemClock
import android.view.View

// Taps closer together than this count as one.
private const val MIN_CLICK_INTERVAL = 1000L

/**
 * Sets a click listener that runs action with the view, ignoring a tap that comes within
 * MIN_CLICK_INTERVAL of the last one it ran, so a double tap does not open a screen twice.
 */
fun View.setClickListener(action: (View) -> Any?) {
    // Starting at -MIN_CLICK_INTERVAL lets the first tap through even when elapsedRealtime is
    // still below 1000.
    var lastClick = -MIN_CLICK_INTERVAL
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // With taps at 5000 and 5600 ms, the second is dropped, and one at 6000 runs, since time
        // is measured from the last tap that ran.
        if (now - lastClick >= MIN_CLICK_INTERVAL) {
            lastClick = now
            action(view)
        }
    }
}
