// Stand-in for Firebase Cloud Messaging.
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * The token is made on the device (once per process) and nothing is sent; b = instance-id service (none here),
 * h = the executor of the token task, g = auto-init switch.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final wa.a_2 b = null;
    public final Executor h = Runnable::run;
    public final AutoInit g = new AutoInit();
    private String token;

    public static synchronized FirebaseMessaging getInstance(u9.d_2 app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The registration token of this device, made here on first use. */
    public synchronized String deviceToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }

    public static class AutoInit {
        /**
         * Always true here, whereas Firebase Messaging reads the switch from its stored settings
         * and manifest metadata.
         */
        public boolean b() {
            return true;
        }
    }
}
