package app.ads;

import nativeads.NativeAdHandle;

/**
 * The grid home screen's native ad and the unit it was requested from.
 */
public final class AppOpenAdHolder
{
    public static NativeAdHandle appOpenAd;
    public static String lastAdUnitId;

    private AppOpenAdHolder()
    {
    }

    public interface AdLoadedListener
    {
        void onAdLoaded(NativeAdHandle nativeAd);
    }
}
