package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.welmelor.reader.pdf.office.ui.splash.SplashActivity;

/**
 * Logs a failed Remote Config fetch. The splash goes on through its completion listener, which
 * runs after a failure too, with the values it already has.
 */
public final class ConfigFailureListener implements OnFailureListener {
    public final SplashActivity activity;

    public ConfigFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("@@@SplashActivity", "Remote config fetch failed", e);
    }
}
