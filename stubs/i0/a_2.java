package i0;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** androidx.core's DrawableCompat under the name the code calls: e is wrap, b_2.g is setTint. */
public final class a_2 {
    public static Drawable e(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static final class b_2 {
        public static void g(Drawable drawable, int tint) {
            DrawableCompat.setTint(drawable, tint);
        }
    }
}
