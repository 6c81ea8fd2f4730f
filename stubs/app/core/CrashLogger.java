// Stand-in for Crashlytics' internal Logger (DEFAULT): debug and warn go to logcat.
package app.core;

import android.util.Log;

public final class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger();

    public void debug(String message) {
        // Always logs here, unlike Crashlytics' Logger, whose debug lines need the tag loggable at
        // DEBUG.
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
