package app.ads;

import nativeads.NativeAdHandle;

/**
 * Stores the grid home's loaded native ad in AppOpenAdHolder, then tells the screen, which binds
 * the ad from the holder.
 */
public final class AdLoadCallback
        implements w6.b_2.c_2
{
    public final AppOpenAdHolder.AdLoadedListener listener;

    public AdLoadCallback(AppOpenAdHolder.AdLoadedListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void a(w6.b_2 nativeAd)
    {
        AppOpenAdHolder.appOpenAd = (NativeAdHandle) nativeAd;
        listener.onAdLoaded(AppOpenAdHolder.appOpenAd);
    }
}
