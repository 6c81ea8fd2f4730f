package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with a Button and a TextView. getRoot returns the layout.
 */
public final class ButtonTextBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button button;

    public final TextView textView;

    public ButtonTextBinding(LinearLayout rootView, Button button, TextView textView) {
        this.root = rootView;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
