/*
 * Bridges the loader's delivery hook to the screen's AdLoadedListener, routing the ad through
 * GridNativeAdHolder on the way.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stores the grid home's loaded native ad in GridNativeAdHolder, then tells the screen, which binds
 * the ad from the holder.
 */
public final class AdLoadCallback
        implements w6.b_2.c_2
{
    public final GridNativeAdHolder.AdLoadedListener listener;

    public AdLoadCallback(GridNativeAdHolder.AdLoadedListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void a(w6.b_2 nativeAd)
    {
        // Written first, so a listener that reads the holder sees this ad; the cast assumes a
        // NativeAd arrives.
        GridNativeAdHolder.nativeAd = (NativeAd) nativeAd;
        listener.onAdLoaded(GridNativeAdHolder.nativeAd);
    }
}
