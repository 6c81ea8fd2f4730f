package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** androidx.core's ViewCompat under the name the code calls. */
public final class ViewCompatHelper {
    public static final class Api21 {
        public static float getElevation(View view) {
            return ViewCompat.getElevation(view);
        }
    }
}
