/*
 * Static slots with no logic for the grid home flow; AdLoadCallback writes nativeAd before calling
 * an AdLoadedListener.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The grid home screen's native ad and the unit it was requested from.
 */
public final class GridNativeAdHolder
{
    public static NativeAd nativeAd;
    public static String adUnitId;

    private GridNativeAdHolder()
    {
    }

    public interface AdLoadedListener
    {
        void onAdLoaded(NativeAd nativeAd);
    }
}
