// The Mobile Ads SDK's VideoOptions parcel under a readable invented name.
package adclient;

public class VideoSettingsParcel extends p6.j3_2 {
    public VideoSettingsParcel(com.google.android.gms.ads.VideoOptions settings) {
        super(settings);
    }
}
