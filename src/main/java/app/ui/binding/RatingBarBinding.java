/*
 * Holds a LinearLayout root with an AppCompatRatingBar and a Button; getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;

import androidx.viewbinding.ViewBinding;

public final class RatingBarBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button button;

    public final AppCompatRatingBar ratingBar;

    /**
     * The rating bar precedes the button in the parameter list, unlike the field order.
     */
    public RatingBarBinding(LinearLayout rootView, AppCompatRatingBar ratingBar, Button button) {
        this.root = rootView;
        this.ratingBar = ratingBar;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
