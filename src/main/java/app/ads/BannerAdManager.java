/*
 * Creates a fresh AdView on each loadBanner call, keeps it in adView and requests an ad; the
 * listener's e hook swaps the banner into the ViewStub's slot in its parent. The lifecycle methods
 * forward to adView and do nothing before the first load.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewStub;

import app.core.AnalyticsManager;

import com.google.android.gms.ads.AdView;

import j6.k_2;
import com.google.android.gms.ads.AdRequest;

/**
 * A screen's bottom banner. The banner takes the place of the screen's ViewStub only once it has
 * loaded, so without an ad the screen keeps all its room. pause, resume and destroy follow the
 * host's lifecycle.
 */
public final class BannerAdManager
{
    public AdView adView;

    public final void loadBanner(Activity activity, ViewStub holder)
    {
        AdView banner = new AdView(activity);
        adView = banner;
        banner.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
        banner.setAdListener(new j6.c_2()
        {
            @Override
            public void e()
            {
                ViewGroup parent = (ViewGroup) holder.getParent();
                // The banner takes the stub's index and layout params, so it sits exactly where
                // the stub was; with the stub as child 2, the banner becomes child 2.
                int index = parent.indexOfChild(holder);
                // removeViewInLayout skips the layout request, and the addView that follows
                // requests one covering both changes.
                parent.removeViewInLayout(holder);
                parent.addView(banner, index, holder.getLayoutParams());
            }

            @Override
            public void c(k_2 error)
            {
                AnalyticsManager.logEvent("ad_banner_failed");
                Log.e("@@@BannerAd", "onAdFailedToLoad: " + error.b);
            }
        });
        AnalyticsManager.logEvent("ad_banner_request");
        banner.loadAd(new AdRequest.Builder().build());
    }

    public final void pause()
    {
        if (adView != null)
        {
            adView.pause();
        }
    }

    public final void resume()
    {
        if (adView != null)
        {
            adView.resume();
        }
    }

    public final void destroy()
    {
        if (adView != null)
        {
            adView.destroy();
        }
    }
}
