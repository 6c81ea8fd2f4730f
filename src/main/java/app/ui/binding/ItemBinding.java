/*
 * Holds the views of one picked-image row as final fields, so the adapter reads them directly;
 * getRoot returns the row's LinearLayoutCompat.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * adapter_create_pdf_step_1, one picked image: the picture, its name and the remove button.
 * ImageListAdapter builds it.
 */
public final class ItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final ImageView ivImage;

    public final ImageView more;

    public final TextView tvName;

    /**
     * ivImage and more are both ImageViews, so swapping them compiles but shows the picture on the
     * button.
     */
    public ItemBinding(LinearLayoutCompat rootView, ImageView ivImage, ImageView more, TextView tvName) {
        this.root = rootView;
        this.ivImage = ivImage;
        this.more = more;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
