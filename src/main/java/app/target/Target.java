package app.target;

import android.graphics.drawable.Drawable;

import callback.ResourceCallback;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.Request;

/**
 * Receives the events of one request: placeholders, failure and result, plus a size query via
 * getSize.
 */
public interface Target<R> extends LifecycleListener {
    void setRequest(Request request);

    void removeCallback(CompiledStatement callback);

    void onLoadStarted(Drawable errorPlaceholder);

    void onLoadCleared(Drawable errorPlaceholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource, ResourceCallback<? super R> callback);

    Request getRequest();

    void getSize(CompiledStatement callback);
}
