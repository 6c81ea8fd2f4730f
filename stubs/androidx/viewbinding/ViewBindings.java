// Stand-in for androidx.viewbinding.ViewBindings (the viewbinding artifact is not served here).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookup used by generated bindings. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with this id below rootView (rootView itself is not matched), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
