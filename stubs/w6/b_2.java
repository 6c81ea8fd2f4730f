// Stand-in for Google Mobile Ads' NativeAd (w6.b_2).
package w6;

import com.google.android.gms.ads.OnPaidEventListener;

/**
 * No native ad ever loads here, so none exists. a destroy, b advertiser, c body, d call to action, e headline,
 * f icon, g media, h price, i store, j paid listener.
 */
public abstract class b_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract b_3 f();

    public abstract j6.l_2 g();

    public abstract String h();

    public abstract String i();

    public abstract void j(OnPaidEventListener listener);

    /** OnNativeAdLoadedListener */
    public interface c_2 {
        void a(b_2 nativeAd);
    }

    /** NativeAd.Image */
    public abstract static class b_3 {
    }
}
