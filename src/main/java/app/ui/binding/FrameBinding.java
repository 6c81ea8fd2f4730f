/*
 * Holder for two FrameLayouts passed in by the caller, with no inflate method or view lookups of
 * its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * root and adNativeContainer are both FrameLayouts. getRoot returns root, never adNativeContainer.
 */
public final class FrameBinding implements ViewBinding {
    public final FrameLayout root;

    public final FrameLayout adNativeContainer;

    /**
     * Arguments are stored as given; nulls are not rejected.
     */
    public FrameBinding(FrameLayout rootView, FrameLayout adNativeContainer) {
        this.root = rootView;
        this.adNativeContainer = adNativeContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
