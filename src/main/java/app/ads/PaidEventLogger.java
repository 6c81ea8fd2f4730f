/*
 * Forwards each paid event of one interstitial to AnalyticsManager.logAdRevenue, tagged with the
 * placement given at construction and the ad's own unit id, so revenue can be grouped per
 * placement.
 */
package app.ads;

import app.core.AnalyticsManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;



public final class PaidEventLogger
        implements OnPaidEventListener
{
    public final String placement;
    public final InterstitialAd interstitialAd;

    public PaidEventLogger(String placement, InterstitialAd interstitialAd)
    {
        this.placement = placement;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue)
    {
        String adUnit = interstitialAd.getAdUnitId();
        // The amount in adValue.c is divided by one million in float arithmetic; for example, 2500
        // is logged as 0.0025.
        float value = (float)adValue.c / 1_000_000.0F;
        String currency = adValue.b;
        int precision = adValue.a;

        AnalyticsManager.logAdRevenue(
                placement,
                adUnit,
                value,
                currency,
                precision
        );
    }
}
