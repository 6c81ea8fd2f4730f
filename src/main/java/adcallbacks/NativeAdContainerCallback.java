/*
 * Waits for NativeAdManager.loadReadFileAd to report an ad, then has NativeAdManager.bindNativeAd
 * fill the held container.
 */
package adcallbacks;

import android.widget.FrameLayout;

import app.ads.NativeAdManager;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Binds the office viewer's read-file native ad into its container once it loads.
 */
public final class NativeAdContainerCallback
        implements NativeAdManager.OnNativeAdReadyListener
{
    public final FrameLayout container;

    public NativeAdContainerCallback(FrameLayout container)
    {
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd)
    {
        // The argument is not used; bindNativeAd reads NativeAdManager.readFileNativeAd, which the
        // loader sets just before calling this.
        NativeAdManager.bindNativeAd(container);
    }
}
