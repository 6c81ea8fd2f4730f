/*
 * Holds a RelativeLayout root, a LinearLayoutCompat serving as the close button and a PhotoView,
 * all supplied by the caller with no inflation here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;

public final class PhotoViewBinding implements ViewBinding {
    public final RelativeLayout root;

    public final LinearLayoutCompat closeButton;

    public final PhotoView photoView;

    /**
     * getRoot returns the RelativeLayout, never the PhotoView.
     */
    public PhotoViewBinding(RelativeLayout rootView, LinearLayoutCompat closeButton, PhotoView photoView) {
        // Arguments are stored as given, with no null checks.
        this.root = rootView;
        this.closeButton = closeButton;
        this.photoView = photoView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
