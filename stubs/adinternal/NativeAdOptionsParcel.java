// The Mobile Ads SDK's NativeAdOptions parcel under a readable invented name.
package adinternal;

public class NativeAdOptionsParcel extends q7.ir {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
                                 boolean requestMultipleImages, int adChoicesPlacement,
                                 adclient.VideoSettingsParcel videoOptions, boolean customMuteThisAd,
                                 int mediaAspectRatio) {
        super(version, returnUrlsForImageAssets, imageOrientation, requestMultipleImages, adChoicesPlacement,
                videoOptions, customMuteThisAd, mediaAspectRatio);
    }
}
