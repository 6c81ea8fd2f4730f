/*
 * Holds views already found in a layout with a cancel button and a description text, and is built
 * only through its constructor, since it has no inflate method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with the cancel button and the description. getRoot returns the layout.
 */
public final class ButtonTextBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button cancelAction;

    public final TextView descTextView;

    /**
     * Arguments go straight into fields; none is checked for null.
     */
    public ButtonTextBinding(LinearLayout rootView, Button cancelAction, TextView descTextView) {
        this.root = rootView;
        this.cancelAction = cancelAction;
        this.descTextView = descTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
