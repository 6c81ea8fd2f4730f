package app.target;

import android.view.View;

/** Glide's ViewTarget under the name the recovered ImageViewTarget extends; it serves the app's Target too. */
public abstract class ViewTarget<T extends View, Z> extends com.bumptech.glide.request.target.ViewTarget<T, Z>
        implements Target<Z> {
    public final SizeDeterminer sizeDeterminer = new SizeDeterminer();

    public ViewTarget(T view) {
        super(view);
    }

    /** Glide's private size determiner: clearCallbacks is what Glide's ViewTarget.onLoadCleared does. */
    public final class SizeDeterminer {
        /**
         * Besides clearing the size callbacks, Glide's ViewTarget.onLoadCleared may also remove
         * the view's attach-state listener, which Glide's own SizeDeterminer.clearCallbacks leaves
         * alone.
         */
        public void clearCallbacks() {
            ViewTarget.super.onLoadCleared(null);
        }
    }
}
