// Stand-in for Google Mobile Ads' banner AdView: a plain FrameLayout whose load always ends in "no fill" on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private j6.c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(j6.c_2 listener) {
        this.listener = listener;
    }

    public void loadAd(j6.e request) {
        j6.c_2 target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.c(j6.k_2.noFill()));
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Does nothing here, whereas Google Mobile Ads destroys the banner and frees its resources.
     */
    public void destroy() {
    }
}
