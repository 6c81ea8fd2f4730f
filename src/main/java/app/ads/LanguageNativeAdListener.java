/*
 * On delivery the ad is cast to NativeAd and stored in the shared holder before an analytics event
 * and an info line are logged.
 */
package app.ads;

import android.util.Log;

import app.core.AnalyticsManager;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the loaded language ad in LanguageNativeAdHolder for the language screen.
 */
public final class LanguageNativeAdListener
        implements w6.b_2.c_2
{
    @Override
    public final void a(w6.b_2 nativeAd)
    {
        LanguageNativeAdHolder.nativeAd = (NativeAd) nativeAd;
        AnalyticsManager.logEvent("ad_native_language_loaded");
        Log.i("@@@LanguageNativeAd", "onAdLoaded");
    }
}
