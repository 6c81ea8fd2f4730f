// androidx.viewbinding.ViewBindings.findChildViewById as ViewBindingUtils.findChildViewById, the name the recovered code calls.
package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
