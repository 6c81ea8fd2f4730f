// Stand-in for Google Mobile Ads' InterstitialAd under its shrunk name (c = setFullScreenContentCallback).
package s6;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class a_2 extends InterstitialAd {
    public void c(android.support.v4.media.b_2 callback) {
        setFullScreenContentCallback(callback);
    }
}
