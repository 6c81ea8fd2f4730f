/*
 * Failure listener for the Remote Config fetch. It logs the exception under the @@@RemoteConfig
 * tag and, when AnalyticsManager holds a Crashlytics instance, records it there as a non-fatal
 * report.
 */
package callbacks;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.util.Log;

import app.core.AnalyticsManager;

import com.welmelor.reader.pdf.office.ui.splash.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Records a failed Remote Config fetch. The splash goes on through its completion listener, with
 * the values it already has.
 */
public final class ConfigFailureListener
        implements OnFailureListener
{
    public final SplashActivity activity;

    public ConfigFailureListener(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception error)
    {
        Log.e("@@@RemoteConfig", "fetch failed", error);
        FirebaseCrashlytics crashlytics = AnalyticsManager.crashlytics;
        // crashlytics is null until AnalyticsManager sets it, and then only the log line remains.
        if (crashlytics != null)
        {
            crashlytics.recordException(error);
        }
    }
}
