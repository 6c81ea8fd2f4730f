package app.target;

import android.view.View;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import callback.ResourceCallback;

/** Glide's ViewTarget under the name the recovered ImageViewTarget extends; the app's Target members hand on. */
public abstract class ViewTarget<T extends View, Z> extends com.bumptech.glide.request.target.ViewTarget<T, Z>
        implements Target<Z> {
    public final SizeDeterminer sizeDeterminer = new SizeDeterminer();

    public ViewTarget(T view) {
        super(view);
    }

    @Override
    public void getSize(CompiledStatement callback) {
        getSize((SizeReadyCallback) callback);
    }

    @Override
    public void removeCallback(CompiledStatement callback) {
        removeCallback((SizeReadyCallback) callback);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        onResourceReady(resource, transition == null ? null : (ResourceCallback<Z>) transition::transition);
    }

    /** Glide's private size determiner: clearCallbacks is what Glide's ViewTarget.onLoadCleared does. */
    public final class SizeDeterminer {
        public void clearCallbacks() {
            ViewTarget.super.onLoadCleared(null);
        }
    }
}
