/*
 * Turns each paid event of a native ad into one revenue log; the loader handed to the constructor
 * is neither stored nor used.
 */
package app.adlisteners;

import app.core.AnalyticsManager;
import app.nativead.NativeAdLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;


/**
 * Reports the revenue of a list native ad that the loader fetched.
 */
public final class NativeAdEventListener
        implements OnPaidEventListener
{
    public NativeAdEventListener(NativeAdLoader loader)
    {
    }

    /**
     * c is divided by 1,000,000 as a float, so c = 2,500,000 logs 2.5; b and a go through
     * unchanged beside a fixed source name and unit.
     */
    @Override
    public final void onPaidEvent(AdValue adValue)
    {
        // Micros to units, as PaidEventLogger does for interstitials.
        AnalyticsManager.logAdRevenue("NativeAdLoader", "ca-app-pub-0000000000000000/0000000000",
                (float) adValue.c / 1_000_000.0F, adValue.b, adValue.a);
    }
}
