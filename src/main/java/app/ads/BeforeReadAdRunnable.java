/*
 * Posted by showBeforeReadAd with the ad it captured; when the handler runs it, it empties the
 * pending slot and shows that ad over the activity.
 */
package app.ads;

import android.app.Activity;
import com.google.android.gms.ads.interstitial.InterstitialAd;


/**
 * The delayed show of a before-read interstitial, held in BeforeReadAdManager.pendingTask.
 */
public final class BeforeReadAdRunnable
        implements Runnable
{
    public final Activity activity;
    public final InterstitialAd interstitialAd;

    public BeforeReadAdRunnable(Activity activity, InterstitialAd interstitialAd)
    {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void run()
    {
        // Unlike the after-read runnable, no loading state is reset here.
        BeforeReadAdManager.pendingTask = null;
        interstitialAd.show(activity);
    }
}
