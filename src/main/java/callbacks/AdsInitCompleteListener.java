package callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.core.AnalyticsManager;

/**
 * Reports the end of the Mobile Ads start-up that SplashActivity begins with the "init" step.
 */
public final class AdsInitCompleteListener implements OnInitializationCompleteListener {
    public static final AdsInitCompleteListener INSTANCE = new AdsInitCompleteListener();

    private AdsInitCompleteListener() {
    }

    @Override
    public final void a(InitializationStatus status) {
        AnalyticsManager.trackInitAdmob("done");
    }
}
