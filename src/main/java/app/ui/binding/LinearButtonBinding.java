/*
 * Holds a LinearLayout root and one Button supplied by the caller; getRoot returns the layout, and
 * no inflation or null checks happen here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearButtonBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button button;

    public LinearButtonBinding(LinearLayout rootView, Button button) {
        this.root = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
