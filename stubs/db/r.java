// Stand-in for Firebase Messaging's token task (db.r): completes the source with the token made on the device.
package db;

import com.google.firebase.messaging.FirebaseMessaging;

public class r implements Runnable {
    private final FirebaseMessaging messaging;
    private final f8.h_2<String> source;

    @SuppressWarnings("unchecked")
    public r(FirebaseMessaging messaging, f8.h_2 source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        source.d(messaging.deviceToken());
    }
}
