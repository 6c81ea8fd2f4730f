package app.ads;

import ad.h0_2;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.b_2;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.core.AnalyticsManager;
import app.ui.binding.RelativeFooterBinding;

import ca.FirebaseCrashlytics;

import com.welmelor.reader.pdf.office.PdfViewerApplication;
import com.welmelor.reader.pdf.office.ui.splash.SplashActivity;

import gb.FirebaseRemoteConfig;

import j6.AdError;
import j6.AdRequest;
import j6.LoadAdError;

import s6.InterstitialAd;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InterstitialAdManager
{
    /**
     * Eager singleton; all load and show state lives in static fields.
     */
    public static final InterstitialAdManager instance;

    public static InterstitialAd interstitialAd;
    /**
     * Must be assigned before prepareAds, which passes it to both the request event and the load.
     */
    public static String adUnitId;
    public static ShowAdRunnable timeoutRunnable = null;
    public static boolean pendingShow = false;
    public static boolean showing = false;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True while a load is in flight; prepareAds refuses new requests until it is cleared.
     */
    public static AtomicBoolean loading = new AtomicBoolean(false);

    static
    {
        instance = new InterstitialAdManager();
    }

    private InterstitialAdManager()
    {
    }

    /*
     * Tải quảng cáo Interstitial
     * */
    public final void prepareAds(String placement, SplashActivity ctx, boolean isStartTimeout)
    {
        long nanoStart = System.nanoTime();

        // Nếu Remote Config tắt quảng cáo full màn => mở màn hình tiếp theo
        if (!FirebaseRemoteConfig.getInstance().getBoolean("interstitial_open_app"))
        {
            Log.i("@@@prepareAds", "config_enable_interstitial");
            // With the remote flag off, no request is made or logged and the next screen opens at
            // once.
            ctx.openNextScreen();
        }
        // Nếu đang loading => không làm gì cả
        else if (loading.get())
        {
            // A refused request neither opens the next screen nor logs an event.
            Log.e("@@@prepareAds", "requesting = true => refuse fetching ads");
        }
        // Ngược lại => load ads
        else
        {
            // Set before the request is built so a repeat call during this load is refused.
            loading.set(true);
            AdRequest request = new AdRequest.Builder().build();

            AnalyticsManager.logEventWithParams(
                    "ad_inters_request",
                    h0_2.d(new Pair[]{
                            new Pair<>("placement_id", placement),
                            new Pair<>("ad_unit_id", adUnitId),
                    })
            );
            Log.d("[AnalyticsManager]", "interstitial_request");

            InterstitialAd.load(ctx, adUnitId, request, new ad_load_callback_placeholder_fix());
        }
    }
}
