/*
 * Holds a LinearLayout root with a RecyclerView list and a TextView, all supplied by the caller;
 * getRoot returns the layout and nothing is inflated here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {
    public final LinearLayout root;

    public final RecyclerView list;

    public final TextView textView;

    public RecyclerTextBinding(LinearLayout rootView, RecyclerView list, TextView textView) {
        this.root = rootView;
        this.list = list;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
