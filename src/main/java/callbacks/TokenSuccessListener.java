/*
 * Single completion listener for the Firebase Messaging token task. It only logs, writing the
 * token at debug level on success and the task's exception as a warning otherwise, and keeps
 * nothing.
 */
package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the Firebase Messaging token once its task completes.
 */
public final class TokenSuccessListener implements OnCompleteListener<String> {
    public static final TokenSuccessListener INSTANCE = new TokenSuccessListener();

    /**
     * Private, so INSTANCE is the only object.
     */
    private TokenSuccessListener() {
    }

    @Override
    public final void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Log.d("@@@SplashActivity", "FCM token: " + task.getResult());
        } else {
            Log.w("@@@SplashActivity", "FCM token failed", task.getException());
        }
    }
}
