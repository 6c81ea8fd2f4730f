package app.ads;

import kotlin.collections.CollectionsKt;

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

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.welmelor.reader.pdf.office.PdfViewerApplication;
import com.welmelor.reader.pdf.office.ui.splash.SplashActivity;




import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;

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
        if (!com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("interstitial_open_app"))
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
                    CollectionsKt.arrayListOf(new Pair[]{
                            new Pair<>("placement_id", placement),
                            new Pair<>("ad_unit_id", adUnitId),
                    })
            );
            Log.d("[AnalyticsManager]", "interstitial_request");
            if (isStartTimeout)
            {
                // The splash waits at most 10 s for the ad, then goes on without it.
                timeoutRunnable = new ShowAdRunnable(placement, ctx);
                mainHandler.postDelayed(timeoutRunnable, 10000L);
            }

            InterstitialAd.load(ctx, adUnitId, request, new SplashInterstitialLoadCallback(placement, ctx, isStartTimeout, nanoStart));
        }
    }

    /**
     * Shows the splash's loading overlay, then the ad a moment later through timeoutRunnable.
     */
    public final void startTimeout(String placement, SplashActivity ctx)
    {
        RelativeFooterBinding binding = (RelativeFooterBinding) ctx.getBinding();
        binding.loadingAds.setVisibility(View.VISIBLE);
        binding.splashContent.setVisibility(View.GONE);
        timeoutRunnable = new ShowAdRunnable(placement, ctx);
        mainHandler.postDelayed(timeoutRunnable, 1000L);
    }

    /**
     * Shows the loaded ad; the next screen opens when it closes or fails to show, or at once when
     * no ad has loaded.
     */
    public static void runnableShowAds(String placement, SplashActivity ctx)
    {
        timeoutRunnable = null;
        InterstitialAd ad = interstitialAd;
        if (ad == null)
        {
            ctx.openNextScreen();
            return;
        }
        ad.setFullScreenContentCallback(new b_2()
        {
            @Override
            public void g()
            {
                showing = false;
                interstitialAd = null;
                ctx.openNextScreen();
            }

            @Override
            public void h(AdError adError)
            {
                showing = false;
                interstitialAd = null;
                FirebaseCrashlytics crashlytics = AnalyticsManager.crashlytics;
                if (crashlytics != null)
                {
                    crashlytics.recordException(new Exception(adError.toString()));
                }
                ctx.openNextScreen();
            }
        });
        showing = true;
        ad.show(ctx);
    }

    /**
     * The splash interstitial's load callback. A loaded ad shows at once while the splash is
     * resumed, otherwise on its next onResume; a failed load opens the next screen. Either ends
     * the wait that prepareAds started.
     */
    public static final class SplashInterstitialLoadCallback
            extends b5.a_2
    {
        public final String placement;
        public final SplashActivity ctx;
        public final boolean isStartTimeout;
        public final long nanoStart;

        public SplashInterstitialLoadCallback(String placement, SplashActivity ctx, boolean isStartTimeout, long nanoStart)
        {
            this.placement = placement;
            this.ctx = ctx;
            this.isStartTimeout = isStartTimeout;
            this.nanoStart = nanoStart;
        }

        @Override
        public void u(Object ad)
        {
            InterstitialAd loaded = (InterstitialAd) ad;
            mainHandler.removeCallbacks(timeoutRunnable);
            interstitialAd = loaded;
            loading.set(false);
            loaded.setOnPaidEventListener(new PaidEventLogger(placement, loaded));
            Log.d("@@@prepareAds", "loaded in " + (System.nanoTime() - nanoStart) / 1_000_000L + " ms");
            if (isStartTimeout && ctx.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
            {
                AnalyticsManager.logInterstitialReady(placement, adUnitId, "loaded");
                instance.startTimeout(placement, ctx);
            }
            else
            {
                AnalyticsManager.logInterstitialReady(placement, adUnitId, "pending");
                pendingShow = true;
            }
        }

        @Override
        public void t(j6.k_2 error)
        {
            interstitialAd = null;
            loading.set(false);
            Log.e("@@@prepareAds", error.toString());
            // After the wait has run out, the next screen is already open.
            if (isStartTimeout && timeoutRunnable == null)
            {
                return;
            }
            mainHandler.removeCallbacks(timeoutRunnable);
            ctx.openNextScreen();
        }
    }
}
