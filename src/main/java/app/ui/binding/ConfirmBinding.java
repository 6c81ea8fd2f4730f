/*
 * Holds the views of one inflated confirm dialog, so callers reach them as fields instead of
 * looking them up; getRoot returns the LinearLayout that contains them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * dialog_confirm: a title, a description, and Cancel and Save buttons. ConfirmDialog builds it.
 */
public final class ConfirmBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button cancelAction;

    public final TextView decsTextView;

    public final Button saveAction;

    public final TextView titleTextView;

    /**
     * The order is root, cancel, description, save, title; the two Buttons and the two TextViews
     * share types, so swapped arguments compile but wire the wrong views.
     */
    public ConfirmBinding(LinearLayout rootView, Button cancelAction, TextView decsTextView, Button saveAction, TextView titleTextView) {
        this.root = rootView;
        this.cancelAction = cancelAction;
        this.decsTextView = decsTextView;
        this.saveAction = saveAction;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
