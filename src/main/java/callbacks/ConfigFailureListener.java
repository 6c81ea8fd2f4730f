package callbacks;

import android.util.Log;

import app.core.AnalyticsManager;

import com.welmelor.reader.pdf.office.ui.splash.SplashActivity;

/**
 * Records a failed Remote Config fetch. The splash goes on through its completion listener, with
 * the values it already has.
 */
public final class ConfigFailureListener
        implements f8.d_2
{
    public final SplashActivity activity;

    public ConfigFailureListener(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void j(Exception error)
    {
        Log.e("@@@RemoteConfig", "fetch failed", error);
        ca.f_2 crashlytics = AnalyticsManager.crashlytics;
        if (crashlytics != null)
        {
            crashlytics.b(error);
        }
    }
}
