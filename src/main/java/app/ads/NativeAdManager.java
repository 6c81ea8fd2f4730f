/*
 * Loads the viewers' native ad through the j6 builder and binds it into a FrameLayout.
 * loadReadFileAd stores each delivered ad in the static readFileNativeAd before calling the
 * listener. bindNativeAd reads only that field, so binding shows something only after a delivery.
 * Each load call sends a new request, and a later delivery replaces the stored ad.
 */
package app.ads;

import adinternal.NativeAdImage;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AnalyticsManager;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welmelor.reader.pdf.office.R;

import j6.k_2;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The viewers' read-file native ad. It is kept in readFileNativeAd, which the viewer destroys when
 * it closes; without an ad the container stays empty.
 */
public final class NativeAdManager
{
    public static final NativeAdManager instance = new NativeAdManager();

    public static NativeAd readFileNativeAd;

    private NativeAdManager()
    {
    }

    public static void loadReadFileAd(Activity activity, OnNativeAdReadyListener listener)
    {
        AnalyticsManager.logEvent("ad_native_readfile_request");
        j6.d_2.a_2 builder = new j6.d_2.a_2(activity, "ca-app-pub-0000000000000000/0000000003");
        // Stored before the listener runs, so a listener that calls bindNativeAd finds this ad.
        builder.b(nativeAd -> {
            readFileNativeAd = (NativeAd) nativeAd;
            listener.onNativeAdLoaded(readFileNativeAd);
        });
        builder.c(new j6.c_2()
        {
            @Override
            public void c(k_2 error)
            {
                AnalyticsManager.logEvent("ad_native_readfile_failed");
                Log.e("@@@ReadFileNativeAd", "onAdFailedToLoad: " + error.b);
            }
        });
        builder.a().a(new j6.e(new j6.e.a_2()));
    }

    /**
     * Fills a native ad view from readFileNativeAd and puts it in the container.
     */
    public static void bindNativeAd(FrameLayout container)
    {
        NativeAd ad = readFileNativeAd;
        // No ad means nothing is inflated and the container keeps whatever it already shows.
        if (ad == null)
        {
            return;
        }
        // Inflated with attachToRoot false, so the container's layout params apply but the view
        // joins only at the end, after removeAllViews.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(container.getContext()).inflate(R.layout.native_ad, container, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(ad.getHeadline());
        adView.setHeadlineView(headline);
        TextView body = adView.findViewById(R.id.ad_body);
        body.setText(ad.getBody());
        adView.setBodyView(body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        callToAction.setText(ad.getCallToAction());
        adView.setCallToActionView(callToAction);
        ImageView icon = adView.findViewById(R.id.ad_logo);
        NativeAd.Image image = ad.getIcon();
        // The icon is cast to NativeAdImage to read its drawable; a null icon clears the image but
        // the view is still registered.
        icon.setImageDrawable(image != null ? ((NativeAdImage) image).drawable : null);
        adView.setIconView(icon);
        MediaView media = adView.findViewById(R.id.ad_media);
        // Without media content the MediaView is hidden and never registered with the ad view.
        if (ad.getMediaContent() != null)
        {
            media.setMediaContent(ad.getMediaContent());
            adView.setMediaView(media);
        }
        else
        {
            media.setVisibility(View.GONE);
        }
        // Called after every asset view is registered, so the ad view knows which views belong to
        // the ad.
        adView.setNativeAd(ad);
        container.removeAllViews();
        container.addView(adView);
    }

    public interface OnNativeAdReadyListener
    {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
