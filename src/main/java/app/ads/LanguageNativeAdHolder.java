/*
 * Two static fields with no logic; LanguageNativeAdListener fills nativeAd, which stays null when
 * the load fails.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The language screen's native ad, requested by the splash screen and shown by LanguageActivity.
 */
public final class LanguageNativeAdHolder
{
    /**
     * The ad unit of the request, reported with the language screen's ad events.
     */
    public static String adUnitId;
    public static NativeAd nativeAd;

    private LanguageNativeAdHolder()
    {
    }
}
