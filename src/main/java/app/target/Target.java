/*
 * Contract for whatever displays an image request's result: it holds its request, reports its size
 * through a callback, and is told when loading starts, clears, fails or delivers a resource, plus
 * lifecycle events.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target<R> extends LifecycleListener {
    void setRequest(Request request);

    void removeCallback(SizeReadyCallback callback);

    void onLoadStarted(Drawable placeholder);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource, Transition<? super R> callback);

    Request getRequest();

    void getSize(SizeReadyCallback callback);
}
