// Stand-in for the Mobile Ads SDK's wrapper of a NativeAd.OnNativeAdLoadedListener (q7.y00).
package q7;

public class y00 {
    public final w6.b_2.c_2 a;

    public y00(w6.b_2.c_2 listener) {
        this.a = listener;
    }
}
