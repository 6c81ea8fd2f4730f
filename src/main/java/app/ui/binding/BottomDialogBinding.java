/*
 * Binds the adapter_bottom_dialog layout, whose root view is itself a TextView, so root and
 * textView refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBinding;

public final class BottomDialogBinding implements ViewBinding {
    public final TextView root;

    public final TextView textView;

    public BottomDialogBinding(TextView rootView, TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static BottomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated detached, so parent only supplies layout parameters; a root that is not a
        // TextView fails the cast below with ClassCastException.
        View rootView = inflater.inflate(R.layout.adapter_bottom_dialog, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            TextView tv = (TextView) rootView;
            return new BottomDialogBinding(tv, tv);
        }
    }
}
