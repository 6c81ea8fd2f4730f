/*
 * Fetches native ads into a queue that NativeAdAdapter drains. attachContext stores the context
 * weakly, and requestAd builds adLoader with a callback for failed loads and an AdLoadCallback.
 * fetchIfNeeded then sends a single request only while the remote config flag native_ads_inlist is
 * on, the queue is empty, the context is alive and no request is in flight. On failure the loading
 * flag is cleared, the failure is counted, a retry may follow and listeners are told. The object's
 * monitor guards the queue, adsByPosition and the counters, and the callback and the adapter take
 * the same monitor.
 */
package app.nativead;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import app.adevents.AdEventHandler;
import app.core.AnalyticsManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import j6.k_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import q7.ir;
import q7.t60;

public final class NativeAdLoader extends NativeAdFetcher {
    public j6.d_2 adLoader;
    public int pendingRequests = 0;
    /**
     * Ads loaded but not yet shown; the adapter removes them from the front.
     */
    public final ArrayList loadedAds = new ArrayList();
    /**
     * Maps a slot index to the ad already bound there, so a slot keeps its ad across rebinds.
     */
    public final SparseArray<w6.b_2> adsByPosition = new SparseArray<>();

    public final void fetchIfNeeded() {
        synchronized (this) {
            // Remote config is read on every call; when the flag is off, only the off event is
            // logged.
            if (!FirebaseRemoteConfig.getInstance().getBoolean("native_ads_inlist")) {
                FirebaseAnalytics analytics = AnalyticsManager.firebaseAnalytics;
                if (analytics != null) {
                    analytics.a("ad_native_list_off", null);
                }
                Log.d("[AnalyticsManager]", "logEvent: ad_native_list_off");
            } else if (this.loadedAds.size() > 0) {
                // Ads are already available, nothing to fetch.
            } else {
                // The context is held weakly. Once it has been collected, the call counts as a
                // failure and nothing is sent.
                if (this.contextRef.get() != null) {
                    Log.i("AdmobFetcher", "Fetching Ad now");
                    // getAndSet checks and claims in one step. If a request is already in flight
                    // the flag stays true and this call only logs a lock event.
                    if (this.loading.getAndSet(true)) {
                        FirebaseAnalytics analytics = AnalyticsManager.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.a("ad_native_list_lockfetch", null);
                        }
                        Log.d("[AnalyticsManager]", "logEvent: ad_native_list_lockfetch");
                    } else {
                        FirebaseAnalytics analytics = AnalyticsManager.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.a("ad_native_list_request", null);
                        }
                        Log.d("[AnalyticsManager]", "logEvent: ad_native_list_request");
                        this.pendingRequests++;
                        j6.d_2 loader = this.adLoader;
                        j6.e request;
                        synchronized (this) {
                            j6.e.a_2 requestBuilder = new j6.e.a_2();
                            request = new j6.e(requestBuilder);
                        }
                        // adLoader comes from requestAd, which must have run first; attachContext
                        // calls it just before this method.
                        loader.a(request);
                    }
                } else {
                    this.failureCount++;
                    Log.i("AdmobFetcher", "Context is null, not fetching Ad");
                }
            }
        }
    }

    public final void attachContext(Context context) {
        synchronized (this) {
            synchronized (this) {
                // Replacing the reference does not rebuild adLoader by itself; requestAd below
                // rebuilds it with this context, and it must run before fetchIfNeeded.
                this.contextRef = new WeakReference<>(context);
            }
            requestAd();
            fetchIfNeeded();
        }
    }

    public final synchronized void requestAd() {
        // With the flag off no loader is built, and fetchIfNeeded returns early on the same flag.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("native_ads_inlist")) {
            FirebaseAnalytics firebaseAnalytics = AnalyticsManager.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.a("ad_native_list_off", null);
            }
            Log.d("[AnalyticsManager]", "logEvent: ad_native_list_off");
            return;
        }
        // The builder gets whatever contextRef holds now, which is null if the context has been
        // collected.
        j6.d_2.a_2 builder = new j6.d_2.a_2(this.contextRef.get(), "ca-app-pub-0000000000000000/0000000000");
        builder.c(new j6.c_2() {
            @Override
            public final void c(k_2 error) {
                Exception exc = new Exception("onAdFailedToLoad: " + error.b);
                FirebaseCrashlytics crashlytics = AnalyticsManager.crashlytics;
                if (crashlytics != null) {
                    crashlytics.recordException(exc);
                }
                FirebaseAnalytics analytics = AnalyticsManager.firebaseAnalytics;
                if (analytics != null) {
                    analytics.a("ad_native_list_failed", null);
                }
                Log.d("[AnalyticsManager]", "logEvent: ad_native_list_failed");
                // Cleared before the retry below, so that call's getAndSet can claim the flag
                // again.
                NativeAdLoader.this.loading.set(false);
                NativeAdLoader loader = NativeAdLoader.this;
                loader.failureCount++;
                loader.pendingRequests--;
                synchronized (loader) {
                    // Retry while nothing is cached and fewer than four failures occurred.
                    if (loader.loadedAds.size() < 1 && loader.failureCount < 4) {
                        // Example: failures 1 to 3 retry, while the fourth sets failureCount to 4
                        // and stops. A stored ad resets the count to 0.
                        loader.fetchIfNeeded();
                    }
                }
                // Listeners hear of the failure only while the context is alive; the adapter
                // answers with a full refresh.
                if (NativeAdLoader.this.contextRef.get() != null) {
                    Iterator it = NativeAdLoader.this.listeners.iterator();
                    while (it.hasNext()) {
                        ((NativeAdFetcher.Listener) it.next()).onAdFailed();
                    }
                }
            }

            @Override
            public final void r0() {
                AdEventHandler.instance.handleAdEvent();
            }
        });
        try {
            // Lets the checked RemoteException be caught.
            if (false) {
                throw (RemoteException) null;
            }
            builder.b.A2(new ir(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            t60.h("Failed to specify native ad options", e);
        }
        // AdLoadCallback gets this loader for its queue, counters and monitor.
        builder.b(new AdLoadCallback(this));
        // Rebuilt on each call, so a later attachContext replaces the earlier loader.
        this.adLoader = builder.a();
    }
}
