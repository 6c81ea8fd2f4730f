// Stand-in for the Mobile Ads SDK's NativeAdOptions parcel (q7.ir); the options have nothing to act on here.
package q7;

public class ir {
    /**
     * All options are dropped in this stub, unlike the SDK's NativeAdOptions parcel, which keeps
     * each one.
     */
    public ir(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, p6.j3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
