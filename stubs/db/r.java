// Stand-in for Firebase Messaging's token task (db.r): completes the source with the token made on the device.
package db;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.TaskCompletionSource;

public class r implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<String> source;

    @SuppressWarnings("unchecked")
    public r(FirebaseMessaging messaging, TaskCompletionSource source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(messaging.deviceToken());
    }
}
