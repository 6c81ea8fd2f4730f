package app.ads;

import nativeads.NativeAdHandle;

/**
 * The grid home screen's native ad and the unit it was requested from.
 */
public final class GridNativeAdHolder
{
    public static NativeAdHandle nativeAd;
    public static String adUnitId;

    private GridNativeAdHolder()
    {
    }

    public interface AdLoadedListener
    {
        void onAdLoaded(NativeAdHandle nativeAd);
    }
}
