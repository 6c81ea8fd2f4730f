package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat under the name the code calls. */
public final class ColorLoader {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
