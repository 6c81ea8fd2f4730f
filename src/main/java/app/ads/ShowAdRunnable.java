/*
 * A delayed task that InterstitialAdManager posts on the main handler; when run, it passes its
 * placement and splash activity to runnableShowAds, which shows the loaded ad or opens the next
 * screen.
 */
package app.ads;

import com.welmelor.reader.pdf.office.ui.splash.SplashActivity;

public final class ShowAdRunnable
        implements Runnable
{
    public final String placement;
    public final SplashActivity activity;

    public ShowAdRunnable(String placement, SplashActivity activity)
    {
        this.placement = placement;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // Gọi hàm runnableShowads khi chạy
        InterstitialAdManager.runnableShowAds(placement, activity);
    }
}
