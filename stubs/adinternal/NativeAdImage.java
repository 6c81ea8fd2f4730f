// The Mobile Ads SDK's NativeAd.Image under its readable invented name (drawable = getDrawable()).
package adinternal;

import android.graphics.drawable.Drawable;

public class NativeAdImage extends com.google.android.gms.ads.nativead.NativeAd.Image {
    public Drawable drawable;
}
