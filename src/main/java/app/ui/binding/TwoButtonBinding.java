/*
 * Holds a LinearLayout root with a negative and a positive Button; getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoButtonBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button negativeButton;

    public final Button positiveButton;

    /**
     * button2 becomes negativeButton and button1 positiveButton; both are Button, so swapped
     * arguments still compile.
     */
    public TwoButtonBinding(LinearLayout rootView, Button button2, Button button1) {
        this.root = rootView;
        this.negativeButton = button2;
        this.positiveButton = button1;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
