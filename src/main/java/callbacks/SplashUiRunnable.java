package callbacks;

import app.ads.InterstitialAdManager;

import com.welmelor.reader.pdf.office.ui.splash.SplashActivity;

/**
 * Asks for the open-app interstitial once Remote Config has answered. The manager opens the next
 * screen itself, at once when the ad is switched off.
 */
public final class SplashUiRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashUiRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        InterstitialAdManager.instance.prepareAds("SplashActivity", activity, true);
    }
}
