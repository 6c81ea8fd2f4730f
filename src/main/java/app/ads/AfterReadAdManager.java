/*
 * Keeps at most one after-read interstitial in static state shared with AfterReadAdCallback and
 * AfterReadAdRunnable. loadInterstitial fills interstitialAd behind the loading flag.
 * showAfterReadAd installs the callback, raises a blocking dialog and posts a runnable that a
 * second later closes the dialog and shows the ad. The callback then clears interstitialAd, which
 * lets the next load run.
 */
package app.ads;

import adcallbacks.AfterReadAdCallback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.core.AnalyticsManager;

import b5.a_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welmelor.reader.pdf.office.R;

import j6.k_2;


import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * The interstitial shown when a viewer is left, in remote mode interstitial_ads == "after". With
 * no ad loaded, showAfterReadAd returns false and the viewer goes back at once.
 */
public final class AfterReadAdManager
{
    public static final AfterReadAdManager instance = new AfterReadAdManager();

    public static InterstitialAd interstitialAd;
    /**
     * The delayed show, removed from handler when the app goes to the background.
     */
    public static AfterReadAdRunnable pendingTask;
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by getAndSet in loadInterstitial and cleared by both load hooks, so a call made while a
     * request is in flight returns early.
     */
    public static AtomicBoolean loading = new AtomicBoolean(false);
    public static Dialog loadingDialog;

    private AfterReadAdManager()
    {
    }

    public static void loadInterstitial(String adUnitId, Activity activity)
    {
        // Only one ad is kept and one load runs at a time; other modes load nothing.
        if (interstitialAd != null || !"after".equals(FirebaseRemoteConfig.getInstance().getString("interstitial_ads"))
                || loading.getAndSet(true))
        {
            return;
        }
        AnalyticsManager.logEvent("ad_inters_ar_request");
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new a_2()
        {
            @Override
            public void u(Object ad)
            {
                interstitialAd = (InterstitialAd) ad;
                loading.set(false);
            }

            @Override
            public void t(k_2 error)
            {
                // Resetting loading here as well as in u is what lets a later loadInterstitial
                // call retry after a failure.
                interstitialAd = null;
                loading.set(false);
                AnalyticsManager.logEvent("ad_inters_ar_failed");
                Log.e("@@@AfterRead", error.toString());
            }
        });
    }

    /**
     * A "loading ads" dialog over the viewer while the ad is about to show.
     */
    public static void setLoadingState(Activity activity, boolean isLoading)
    {
        // The old dialog always goes first, so false only hides it and true replaces it rather
        // than stacking a second one.
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (isLoading)
        {
            // Not cancelable, so only AfterReadAdRunnable's call with false removes it once the
            // delay ends.
            loadingDialog = new AlertDialog.Builder(activity).setMessage(R.string.text_loading_ads).setCancelable(false).show();
        }
    }

    /**
     * Returns true when the ad takes over: it shows after a short delay and the callback finishes
     * the back navigation when it closes.
     */
    public static boolean showAfterReadAd(Activity activity, AfterReadAdCallback callback)
    {
        InterstitialAd ad = interstitialAd;
        if (ad == null)
        {
            return false;
        }
        ad.setFullScreenContentCallback(callback);
        setLoadingState(activity, true);
        pendingTask = new AfterReadAdRunnable(activity, ad);
        // 1000 ms later the runnable clears pendingTask, closes the dialog and shows the ad;
        // returning true tells the caller to wait for the callback instead of going back now.
        handler.postDelayed(pendingTask, 1000L);
        return true;
    }
}
