// Stand-in for Google Mobile Ads' FullScreenContentCallback (f clicked, g dismissed, h failed to show, i shown).
package android.support.v4.media;

import com.google.android.gms.ads.AdError;

public abstract class b_2 {
    public void f() {
    }

    public void g() {
    }

    public void h(AdError error) {
    }

    public void i() {
    }
}
