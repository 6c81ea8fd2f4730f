/*
 * Runnable the splash screen runs once Remote Config is in. run itself does no ad work; it queues
 * the splash interstitial call on InterstitialAdManager's mainHandler, passing the splash activity
 * it holds.
 */
package callbacks;

import app.ads.InterstitialAdManager;

import com.welmelor.reader.pdf.office.ui.splash.SplashActivity;

/**
 * The splash's ad step once Remote Config is in: the splash interstitial, which opens the next
 * screen when it is off, missing or done.
 */
public final class SplashUiRunnable
        implements Runnable
{
    public final SplashActivity activity;

    public SplashUiRunnable(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // Posted, so that prepareAds2, which runs this on the UI thread, has set the pending
        // "open with" file before the next screen is chosen.
        InterstitialAdManager.mainHandler.post(() -> InterstitialAdManager.instance.prepareAds("SplashActivity", activity, true));
    }
}
