// The Mobile Ads SDK's VideoOptions parcel under a readable invented name.
package adclient;

import com.google.android.gms.ads.VideoOptions;

public class VideoSettingsParcel extends p6.j3_2 {
    public VideoSettingsParcel(VideoOptions settings) {
        super(settings);
    }
}
