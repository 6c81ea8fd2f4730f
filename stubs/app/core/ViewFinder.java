// androidx.viewbinding.ViewBindings.findChildViewById as ViewFinder.findChildView, the name the recovered code calls.
package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
