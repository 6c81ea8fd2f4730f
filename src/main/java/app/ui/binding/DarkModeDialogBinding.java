/*
 * Inflates the adapter_bottom_dark_dialog layout and looks up its darkModeSwitch and text_view
 * children, returning them with the RelativeLayout root or throwing when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;

import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBinding;

public final class DarkModeDialogBinding implements ViewBinding {
    public final RelativeLayout root;

    public final SwitchCompat darkModeSwitch;

    public final TextView textView;

    public DarkModeDialogBinding(RelativeLayout rootView, SwitchCompat darkModeSwitch, TextView textView) {
        this.root = rootView;
        this.darkModeSwitch = darkModeSwitch;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static DarkModeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.adapter_bottom_dark_dialog, parent, false);

        // id tracks the lookup in progress so the error names the first missing view: a found
        // switch with text_view absent leaves id at R.id.text_view.
        int id = R.id.darkModeSwitch;
        SwitchCompat darkModeSwitch = ViewBindings.findChildViewById(root, R.id.darkModeSwitch);
        if (darkModeSwitch != null) {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(root, R.id.text_view);
            if (textView != null) {
                // The layout root must be a RelativeLayout or this cast throws ClassCastException.
                return new DarkModeDialogBinding((RelativeLayout) root, darkModeSwitch, textView);
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
