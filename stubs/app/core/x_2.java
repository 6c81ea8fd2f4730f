// androidx.viewbinding.ViewBindings.findChildViewById as x_2.c, the name the recovered code calls.
package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class x_2 {
    private x_2() {
    }

    public static <T extends View> T c(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
