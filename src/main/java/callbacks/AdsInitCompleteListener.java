/*
 * One shared listener for the end of Mobile Ads initialization: when its single method a is
 * called, it sends the analytics value "done" through AnalyticsManager.
 */
package callbacks;

import app.core.AnalyticsManager;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Reports the end of the Mobile Ads start that the splash screen begins.
 */
public final class AdsInitCompleteListener
        implements OnInitializationCompleteListener
{
    public static final AdsInitCompleteListener INSTANCE = new AdsInitCompleteListener();

    @Override
    public final void a(InitializationStatus status)
    {
        AnalyticsManager.trackInitAdmob("done");
    }
}
