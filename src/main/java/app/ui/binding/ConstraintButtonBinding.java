package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootBinding;

/**
 * ConstraintLayout root with one Button. getRoot returns the layout, not the button.
 */
public final class ConstraintButtonBinding implements RootBinding {
    public final ConstraintLayout root;

    public final Button button;

    public ConstraintButtonBinding(ConstraintLayout rootView, Button button) {
        this.root = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
