/*
 * Shared state for ad fetching: a synchronized count of loaded ads, a loading flag that keeps one
 * request in flight, the listener list, a failure counter, and a weak context that reads null
 * until one is attached.
 */
package app.nativead;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeAdFetcher {
    public int adCount;
    public AtomicBoolean loading;
    public ArrayList listeners = new ArrayList();

    public interface Listener {
        void onAdFailed();

        void onAdLoaded();
    }

    public int failureCount;
    public WeakReference<Context> contextRef = new WeakReference<>(null);

    public NativeAdFetcher() {
        this.loading = new AtomicBoolean();
    }

    public final synchronized int getAdCount() {
        return this.adCount;
    }
}
