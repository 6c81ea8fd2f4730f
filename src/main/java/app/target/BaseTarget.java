/*
 * Base for image targets that always report Integer.MIN_VALUE as both width and height. It keeps
 * the request set on it and ignores lifecycle, load-start and load-failure callbacks.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.request.target.SizeReadyCallback;

public abstract class BaseTarget<T> implements Target<T> {
    public Request request;
    public final int width;
    public final int height;

    public BaseTarget() {
        // Util.isValidDimensions accepts Integer.MIN_VALUE, the library's original-size marker, so
        // this check passes for these fixed dimensions.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        width = Integer.MIN_VALUE;
        height = Integer.MIN_VALUE;
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        // Answers at once with the fixed size, so no layout measurement is needed, and
        // removeCallback has nothing to remove.
        callback.onSizeReady(width, height);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }
}
