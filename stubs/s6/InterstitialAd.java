// Stand-in for Google Mobile Ads' InterstitialAd: load always ends in "no fill" on the main looper, so no ad is shown.
package s6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import j6.AdRequest;
import j6.OnPaidEventListener;

public abstract class InterstitialAd {
    public abstract String getAdUnitId();

    public abstract void setFullScreenContentCallback(android.support.v4.media.b_2 callback);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AdRequest request, b5.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.t(j6.k_2.noFill()));
    }
}
