/*
 * Drives an ImageView through a load's lifecycle: placeholders, error images and cleared states go
 * straight to the view, while loaded resources go through the subclass's setResource. When a
 * resource is Animatable it is remembered and started, and onStart and onStop resume or pause it.
 */
package app.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {

    public Animatable animatable;

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Drops the current resource first, which also forgets any tracked animatable, then shows
        // the error drawable.
        setResourceInternal(null);
        setDrawable(errorDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Stops any running animation before the resource is dropped, because
        // setResourceInternal(null) only forgets it without stopping it.
        sizeDeterminer.clearCallbacks();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResourceInternal(null);
        setDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResourceInternal(null);
        setDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Z resource, Transition<? super Z> callback) {
        // With no transition, or one that returns false, the resource is set normally; otherwise
        // the transition has already put it on the view, so only animation tracking happens here.
        if (callback == null || !callback.transition(resource, this)) {
            setResourceInternal(resource);
            return;
        }
        if (resource instanceof Animatable) {
            Animatable animatable = (Animatable) resource;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    public abstract void setResource(Z resource);

    @Override
    public final Drawable getCurrentDrawable() {
        return this.view.getDrawable();
    }

    public final void setResourceInternal(Z resource) {
        setResource(resource);
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            ((Animatable) resource).start();
        } else {
            this.animatable = null;
        }
    }

    public final void setDrawable(Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }
}
