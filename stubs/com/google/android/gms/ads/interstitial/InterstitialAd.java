// Stand-in for Google Mobile Ads' InterstitialAd: load always ends in "no fill" on the main looper, so no ad is shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnPaidEventListener;


public abstract class InterstitialAd {
    public abstract String getAdUnitId();

    public abstract void setFullScreenContentCallback(android.support.v4.media.b_2 callback);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity);

    /**
     * Ignores all but the callback, whereas Google Mobile Ads requests an ad for that unit.
     */
    public static void load(Context context, String adUnitId, AdRequest request, b5.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.t(j6.k_2.noFill()));
    }
}
