/*
 * Handles each nativeAd handed to a(...) by the loader that NativeAdLoader.requestAd builds.
 * Unless the loader's context is a destroyed Activity, it passes a NativeAdEventListener for the
 * loader to nativeAd.j and logs ad_native_list_loaded. Then, under the loader's monitor, it queues
 * the ad, raises the ad count, clears the loading flag and failure count, and posts a
 * ListenerNotifier to the main thread.
 */
package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.adlisteners.NativeAdEventListener;
import app.core.AnalyticsManager;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AdLoadCallback implements w6.b_2.c_2 {
    public final NativeAdLoader loader;

    @Override
    public final void a(w6.b_2 nativeAd) {
        NativeAdLoader nativeAdLoader = this.loader;
        // Only a destroyed Activity as context skips this block; a collected or non-Activity
        // context still stores the ad.
        if (nativeAdLoader.contextRef.get() == null || !(nativeAdLoader.contextRef.get() instanceof Activity) || !((Activity) nativeAdLoader.contextRef.get()).isDestroyed()) {
            nativeAd.j(new NativeAdEventListener(nativeAdLoader));
            Log.e("AdmobFetcher", "XxXAd_available: " + nativeAdLoader.loadedAds.size());
            FirebaseAnalytics firebaseAnalytics = AnalyticsManager.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.a("ad_native_list_loaded", null);
            }
            Log.d("[AnalyticsManager]", "logEvent: ad_native_list_loaded");
            // Same monitor as the loader's synchronized methods and the adapter's bind, so
            // loadedAds and adCount change together.
            synchronized (nativeAdLoader) {
                Log.i("AdmobFetcher", "onAdFetched");
                nativeAdLoader.loadedAds.add(nativeAd);
                int adIndex = nativeAdLoader.loadedAds.size() - 1;
                nativeAdLoader.adCount++;
                // Clearing the flag lets the next fetchIfNeeded pass its getAndSet check, and
                // resetting failureCount restarts the retry budget.
                nativeAdLoader.loading.set(false);
                nativeAdLoader.failureCount = 0;
                Context context = nativeAdLoader.contextRef.get();
                if (context != null) {
                    // Listeners run on the main looper. With no context the ad is still stored,
                    // but no listener is told.
                    new Handler(context.getMainLooper()).post(new ListenerNotifier(nativeAdLoader, adIndex));
                }
            }
            return;
        }
        nativeAd.a();
    }

    public AdLoadCallback(NativeAdLoader nativeAdLoader) {
        this.loader = nativeAdLoader;
    }
}
