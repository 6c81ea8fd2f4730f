package app.ads;

import android.app.Activity;
import android.support.v4.media.b_2;
import android.util.Log;

import app.core.AnalyticsManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.AdError;


/**
 * Each instance serves one before-read interstitial and reports to the listener and activity it
 * was built with.
 */
public final class InterstitialEventCallback
        extends b_2
{
    /**
     * Must be non-null: dismissal and shown paths call it without a check.
     */
    public final BeforeReadAdManager.BeforeReadAdCallback listener;
    public final Activity activity;

    public InterstitialEventCallback(BeforeReadAdManager.BeforeReadAdCallback listener, Activity activity)
    {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void f()
    {
        FirebaseAnalytics analytics = AnalyticsManager.firebaseAnalytics;
        // Analytics may not be set up yet; the event then reaches only the debug log below.
        if (analytics != null)
        {
            analytics.logEvent("ad_inters_br_clicked", null);
        }
        Log.d("[AnalyticsManager]", "logEvent: ad_inters_br_clicked");
    }

    /**
     * The shared ad is cleared before the listener runs and before the next load starts with the
     * same activity.
     */
    @Override
    public final void g()
    {
        FirebaseAnalytics analytics = AnalyticsManager.firebaseAnalytics;
        if (analytics != null)
        {
            analytics.logEvent("ad_inters_br_dismiss", null);
        }
        Log.d("[AnalyticsManager]", "logEvent: ad_inters_br_dismiss");

        // Reset biến interstitialAd trong BeforeReadAdManager khi popup tắt
        BeforeReadAdManager.interstitialAd = null;

        // Callback tới Activity hoặc bất kỳ nơi cần xử lý sau khi popup tắt
        listener.onAdSkipped();

        // Preload quảng cáo tiếp theo
        BeforeReadAdManager.loadBeforeReadAd(activity);
    }

    /**
     * Unlike dismissal, a failed show neither calls the listener nor preloads another ad.
     */
    @Override
    public final void h(AdError adError)
    {
        FirebaseAnalytics analytics = AnalyticsManager.firebaseAnalytics;
        if (analytics != null)
        {
            analytics.logEvent("ad_inters_br_failShow", null);
        }
        Log.d("[AnalyticsManager]", "logEvent: ad_inters_br_failShow");

        // Log lỗi và báo cáo crash (nếu cần thiết)
        Exception e = new Exception(adError.toString());
        // recordException needs a Throwable, so the error text is wrapped and the trace points
        // here.
        FirebaseCrashlytics crashlytics = AnalyticsManager.crashlytics;
        if (crashlytics != null)
        {
            crashlytics.recordException(e);
        }
        Log.e("@@@BeforeRead", adError.toString());

        // Reset biến interstitialAd trong BeforeReadAdManager khi có lỗi
        BeforeReadAdManager.interstitialAd = null;
    }

    @Override
    public final void i()
    {
        // Callback tới BeforeReadAdCallback.onAdShown() khi quảng cáo hiển thị
        listener.onAdShown();
    }
}
