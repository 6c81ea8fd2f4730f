// Stand-in for Firebase Analytics' session host (app.core.c7_2) and its scion b: events go to FirebaseAnalytics.
package app.core;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class c7_2 {
    public final Scion b = new Scion();

    public void c() {
    }

    public void d() {
    }

    /** The measurement scion: J clock, C config, c enabled, p stored times, y log, t screens, r events. */
    public static class Scion {
        public final Object J = new Object();
        public final Config C = new Config();
        private final Times times = new Times();
        private final LogChannels log = new LogChannels();
        private final Screens screens = new Screens();
        private final Events events = new Events();

        public boolean c() {
            return true;
        }

        public Times p() {
            return times;
        }

        public LogChannels y() {
            return log;
        }

        public Screens t() {
            return screens;
        }

        public Events r() {
            return events;
        }
    }

    public static class Config {
        public boolean p(String app, r2_2 flag) {
            return false;
        }

        public boolean r() {
            return false;
        }
    }

    public static class Times {
        public final p3_2 J = new p3_2();
    }

    public static class LogChannels {
        public final Channel J = new Channel(Log.DEBUG);
        public final Channel E = new Channel(Log.WARN);
    }

    public static class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(String message, long value) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }

    public static class Screens {
        /** The current screen, if any. */
        public Object j(boolean includeOld) {
            // This stub always answers null, so s7_2.s never adds a screen to event parameters,
            // while Firebase Analytics gives the current screen whenever it has recorded one.
            return null;
        }
    }

    public static class Events {
        public void k(String origin, String name, Bundle params) {
            FirebaseAnalytics.getInstance(null).logEvent(name, params);
        }
    }
}
