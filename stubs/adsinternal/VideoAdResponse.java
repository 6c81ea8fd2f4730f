// Stand-in for the Mobile Ads SDK's video ad response wrapping another response.
package adsinternal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class VideoAdResponse extends AdResponse {
    public final AdResponse response;

    public VideoAdResponse(Context context, AdResponse response, Executor executor,
                           ScheduledExecutorService scheduler, VideoAdLoader loader, LoaderTask task) {
        this.response = response;
    }
}
