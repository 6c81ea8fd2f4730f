package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;

public final class PhotoViewBinding implements ViewBinding {
    public final RelativeLayout root;

    public final LinearLayoutCompat linearLayout;

    public final PhotoView photoView;

    /**
     * searchLayout is stored as linearLayout. getRoot returns the RelativeLayout, never the
     * PhotoView.
     */
    public PhotoViewBinding(RelativeLayout rootView, LinearLayoutCompat searchLayout, PhotoView photoView) {
        this.root = rootView;
        this.linearLayout = searchLayout;
        this.photoView = photoView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
