package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import binding.RootBinding;

/**
 * root and frame are both FrameLayouts. getRoot returns root, never frame.
 */
public final class FrameBinding implements RootBinding {
    public final FrameLayout root;

    public final FrameLayout frame;

    public FrameBinding(FrameLayout rootView, FrameLayout frame) {
        this.root = rootView;
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
