/*
 * Wraps a ComponentActivity in a zero-argument Kotlin function, so code that expects a Function0
 * can get the activity on demand; invoke returns the stored instance.
 */
package app.picker;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
     public final ComponentActivity activity;

     @Override
     public final Object invoke() {
        return this.activity;
    }

     public ActivityProvider( ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
