/*
 * Holds the views of one inflated permission dialog as final fields; getRoot returns the
 * LinearLayout that contains them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * dialog_ask_permission: a title, a description and one Save button. PermissionDialog builds it.
 */
public final class PermissionBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView decsTextView;

    public final Button saveAction;

    public final TextView titleTextView;

    /**
     * decsTextView and titleTextView are both TextViews, so swapped arguments compile but put the
     * title in the description slot.
     */
    public PermissionBinding(LinearLayout rootView, TextView decsTextView, Button saveAction, TextView titleTextView) {
        this.root = rootView;
        this.decsTextView = decsTextView;
        this.saveAction = saveAction;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
