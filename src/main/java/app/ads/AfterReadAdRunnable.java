/*
 * Posted by showAfterReadAd on the main-looper handler. When it runs a second later, it empties
 * the pending slot, closes the loading dialog and shows the ad it captured over the same activity.
 */
package app.ads;

import android.app.Activity;
import com.google.android.gms.ads.interstitial.InterstitialAd;


/**
 * The delayed show of an after-read interstitial, held in AfterReadAdManager.pendingTask.
 */
public final class AfterReadAdRunnable
        implements Runnable
{
    public final Activity activity;
    public final InterstitialAd interstitialAd;

    public AfterReadAdRunnable(Activity activity, InterstitialAd interstitialAd)
    {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void run()
    {
        // Cleared first, so the manager no longer points at a task that has already run.
        AfterReadAdManager.pendingTask = null;
        AfterReadAdManager.setLoadingState(activity, false);
        interstitialAd.show(activity);
    }
}
