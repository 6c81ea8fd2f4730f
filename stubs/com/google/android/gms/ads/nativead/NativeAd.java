// Stand-in for Google Mobile Ads' NativeAd; members hand on to the w6.b_2 stand-in.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/**
 * Lacks members of Google's NativeAd, such as getImages and getStarRating.
 */
public abstract class NativeAd extends w6.b_2 {
    public final String getHeadline() {
        return e();
    }

    public final String getBody() {
        return c();
    }

    public final String getPrice() {
        return h();
    }

    public final Image getIcon() {
        return (Image) f();
    }

    public final String getAdvertiser() {
        return b();
    }

    public final String getStore() {
        return i();
    }

    public final MediaContent getMediaContent() {
        return (MediaContent) g();
    }

    public final String getCallToAction() {
        return d();
    }

    public final void destroy() {
        a();
    }

    public abstract static class Image extends w6.b_2.b_3 {
    }
}
