// Google Mobile Ads' NativeAd under a second invented name.
package nativead;

public abstract class NativeAdHandle extends nativeads.NativeAdHandle {
}
