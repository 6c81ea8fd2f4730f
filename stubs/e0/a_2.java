package e0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat under the name the code calls: b is getColor. */
public final class a_2 {
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
