/*
 * Inflates the fragment_second layout and exposes its ConstraintLayout root and the button_second
 * button, throwing NullPointerException naming that id when the button is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button buttonSecond;

    public ConstraintButtonBinding(ConstraintLayout rootView, Button buttonSecond) {
        this.root = rootView;
        this.buttonSecond = buttonSecond;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_second into parent when attachToParent is true, otherwise detached.
     */
    public static ConstraintButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added separately, so root stays the inflated view rather than
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Button buttonSecond = ViewBindings.findChildViewById(root, R.id.button_second);
        if (buttonSecond != null) {
            return new ConstraintButtonBinding((ConstraintLayout) root, buttonSecond);
        }
        // When attachToParent was true, root is already attached to parent even though
        // construction fails here.
        String missingId = root.getResources().getResourceName(R.id.button_second);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
