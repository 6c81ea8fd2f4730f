/*
 * Overrides only c, which sends a failure event and logs the error's b field under the language ad
 * tag; nothing is retried.
 */
package app.ads;

import android.util.Log;

import app.core.AnalyticsManager;

import j6.k_2;

/**
 * The language ad's load listener: a failure leaves the holder empty, so the language screen shows
 * no ad.
 */
public final class NativeAdLoadCallback
        extends j6.c_2
{
    @Override
    public final void c(k_2 error)
    {
        AnalyticsManager.logEvent("ad_native_language_failed");
        Log.e("@@@LanguageNativeAd", "onAdFailedToLoad: " + error.b);
    }
}
