/*
 * Keeps at most one before-read interstitial in static state, loaded from the static adUnitId
 * behind the loading flag. showBeforeReadAd either runs onAdSkipped at once or wraps the callback
 * in an InterstitialEventCallback. In that case it switches MainActivity or HomeActivity into its
 * own loading state and posts a BeforeReadAdRunnable a second later. Unlike the after-read flow
 * there is no dialog, and the runnable leaves the host's loading state untouched.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.core.AnalyticsManager;

import b5.a_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welmelor.reader.pdf.office.ui.gridbase.home.HomeActivity;
import com.welmelor.reader.pdf.office.ui.main.MainActivity;

import j6.k_2;


import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * The interstitial shown before a file opens, in remote mode interstitial_ads == "before". With no
 * ad loaded the caller's file opens at once through onAdSkipped.
 */
public final class BeforeReadAdManager
{
    public static final BeforeReadAdManager instance = new BeforeReadAdManager();

    public static String adUnitId;
    public static InterstitialAd interstitialAd;
    /**
     * The delayed show, removed from handler when the app goes to the background.
     */
    public static BeforeReadAdRunnable pendingTask;
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held true from getAndSet until either load hook resets it, so overlapping calls return
     * early.
     */
    public static AtomicBoolean loading = new AtomicBoolean(false);

    private BeforeReadAdManager()
    {
    }

    public static void loadBeforeReadAd(Activity activity)
    {
        // Only one ad is kept and one load runs at a time; other modes load nothing.
        if (interstitialAd != null || !"before".equals(FirebaseRemoteConfig.getInstance().getString("interstitial_ads"))
                || loading.getAndSet(true))
        {
            return;
        }
        AnalyticsManager.logEvent("ad_inters_br_request");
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
                // Both hooks reset loading; here the ad also stays null, so the next call retries.
                interstitialAd = null;
                loading.set(false);
                AnalyticsManager.logEvent("ad_inters_br_failed");
                Log.e("@@@BeforeRead", error.toString());
            }
        });
    }

    /**
     * Shows the loaded ad over the host's loading state after a short delay; the callback's
     * onAdSkipped runs when it is dismissed. Without an ad, onAdSkipped runs now.
     */
    public static void showBeforeReadAd(Activity activity, BeforeReadAdCallback callback)
    {
        InterstitialAd ad = interstitialAd;
        if (ad == null)
        {
            // With no ad the file opens at once, with no loading state and no delay.
            callback.onAdSkipped();
            return;
        }
        ad.setFullScreenContentCallback(new InterstitialEventCallback(callback, activity));
        // Only these two hosts have a loading state to switch on; any other activity waits out the
        // delay with no indicator.
        if (activity instanceof MainActivity)
        {
            ((MainActivity) activity).setLoadingState(true);
        }
        if (activity instanceof HomeActivity)
        {
            ((HomeActivity) activity).showLoading(true);
        }
        pendingTask = new BeforeReadAdRunnable(activity, ad);
        // 1000 ms later the runnable clears pendingTask and shows the ad.
        handler.postDelayed(pendingTask, 1000L);
    }

    public interface BeforeReadAdCallback
    {
        void onAdSkipped();

        void onAdShown();
    }
}
