// The Mobile Ads SDK's OnNativeAdLoadedListener wrapper under a readable invented name.
package adinternal;

public class NativeAdListenerWrapper extends q7.y00 {
    public NativeAdListenerWrapper(w6.b_2.c_2 listener) {
        super(listener);
    }
}
