/*
 * Wraps any single View as a ViewBinding whose getRoot returns that same view unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewWrapperBinding implements ViewBinding {
    public final View root;

    public ViewWrapperBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
