package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootBinding;

/**
 * Views of a layout with a LinearLayout root, a nested ConstraintLayout, a RelativeLayout and a
 * ViewStub.
 */
public final class LinearStubBinding implements RootBinding {
    public final LinearLayout root;

    public final ConstraintLayout container;

    public final RelativeLayout relativeLayout;

    public final ViewStub stub;

    /**
     * The stub comes second in the arguments although it is stored last.
     */
    public LinearStubBinding(LinearLayout rootView, ViewStub stub, ConstraintLayout container, RelativeLayout relativeLayout) {
        this.root = rootView;
        this.container = container;
        this.relativeLayout = relativeLayout;
        this.stub = stub;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
