package app.ads;

import android.app.Activity;


/**
 * The delayed show of an after-read interstitial, held in AfterReadAdManager.pendingTask.
 */
public final class AfterReadAdRunnable
        implements Runnable
{
    public final Activity activity;
    public final com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    public AfterReadAdRunnable(Activity activity, com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd)
    {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void run()
    {
        AfterReadAdManager.pendingTask = null;
        AfterReadAdManager.setLoadingState(activity, false);
        interstitialAd.show(activity);
    }
}
