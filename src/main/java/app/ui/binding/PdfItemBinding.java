/*
 * Holds the views of one document row as final fields, so the adapter fills name, size, icon and
 * checkbox without lookups; getRoot returns the MaterialCardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * adapter_pdf, one document row: type icon, name, size line, the more button and the selection
 * checkbox. PdfListAdapter builds it.
 */
public final class PdfItemBinding implements ViewBinding {
    public final MaterialCardView root;

    public final CheckBox checkbox;

    public final ImageView ivImage;

    public final ImageView more;

    public final TextView tvName;

    public final TextView tvSize;

    /**
     * ivImage and more are both ImageViews, and tvName and tvSize are both TextViews, so swapping
     * either pair compiles but fills the wrong view.
     */
    public PdfItemBinding(MaterialCardView rootView, CheckBox checkbox, ImageView ivImage, ImageView more, TextView tvName, TextView tvSize) {
        this.root = rootView;
        this.checkbox = checkbox;
        this.ivImage = ivImage;
        this.more = more;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
