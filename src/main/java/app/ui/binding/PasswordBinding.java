/*
 * Holds the views of one inflated password dialog, so callers read the entered text and wire the
 * buttons through fields; getRoot returns the containing LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;

/**
 * dialog_ask_password: a title, the password field, and Cancel and Save buttons. PasswordDialog
 * builds it.
 */
public final class PasswordBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button cancelAction;

    public final AppCompatEditText passwordEditText;

    public final Button saveAction;

    public final TextView titleTextView;

    /**
     * cancelAction and saveAction are both Buttons, so swapped arguments compile but attach each
     * click handler to the other button.
     */
    public PasswordBinding(LinearLayout rootView, Button cancelAction, AppCompatEditText passwordEditText, Button saveAction, TextView titleTextView) {
        this.root = rootView;
        this.cancelAction = cancelAction;
        this.passwordEditText = passwordEditText;
        this.saveAction = saveAction;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
