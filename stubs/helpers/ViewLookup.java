// androidx.viewbinding.ViewBindings.findChildViewById as ViewLookup.findChildViewById, the name the recovered code calls.
package helpers;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
