/*
 * Overrides only c, which logs a fixed failure event and the error's b field; every other listener
 * hook keeps the inherited behaviour.
 */
package app.ads;

import android.util.Log;

import app.core.AnalyticsManager;

import j6.k_2;

/**
 * The grid home native ad's load listener: a failure leaves the ad stub uninflated.
 */
public final class NativeAdListener
        extends j6.c_2
{
    @Override
    public final void c(k_2 error)
    {
        AnalyticsManager.logEvent("ad_native_grid_failed");
        Log.e("@@@GridNativeAd", "onAdFailedToLoad: " + error.b);
    }
}
