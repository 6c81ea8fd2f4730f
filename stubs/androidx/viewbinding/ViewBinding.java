// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding artifact is not served here).
package androidx.viewbinding;

import android.view.View;

/** A generated view binding: it holds the views of one layout, whose top view is the root. */
public interface ViewBinding {
    View getRoot();
}
