/*
 * Both overridden hooks end the same way: they clear the shared ad in AfterReadAdManager and then
 * run onFinished. h also logs the AdError under the after-read tag first.
 */
package adcallbacks;

import android.support.v4.media.b_2;
import android.util.Log;

import app.ads.AfterReadAdManager;


import kotlin.jvm.functions.Function0;
import com.google.android.gms.ads.AdError;

/**
 * The after-read interstitial's screen callback: when the ad closes, or fails to show, the used ad
 * is dropped and the viewer's deferred back navigation runs.
 */
public class AfterReadAdCallback
        extends b_2
{
    public final Function0<?> onFinished;

    public AfterReadAdCallback(Function0<?> onFinished)
    {
        this.onFinished = onFinished;
    }

    @Override
    public final void g()
    {
        // Nulling the shared ad reopens loadInterstitial, whose guard returns early while any ad
        // is held.
        AfterReadAdManager.interstitialAd = null;
        onFinished.invoke();
    }

    @Override
    public final void h(AdError adError)
    {
        Log.e("@@@AfterRead", adError.toString());
        AfterReadAdManager.interstitialAd = null;
        onFinished.invoke();
    }
}
