package app.ui.binding;

import android.view.View;

import binding.RootBinding;

/**
 * Wraps any view with no child references. getRoot returns it unchanged.
 */
public final class ViewWrapperBinding implements RootBinding {
    public final View root;

    public ViewWrapperBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
