/*
 * Holds a RecyclerView root and a second RecyclerView, secondaryList; getRoot returns root, never
 * secondaryList, and with no inflate method callers pass both views in.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    public final RecyclerView root;

    public final RecyclerView secondaryList;

    public DualRecyclerBinding(RecyclerView rootView, RecyclerView secondaryList) {
        this.root = rootView;
        this.secondaryList = secondaryList;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
