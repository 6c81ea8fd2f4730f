// Stand-in for Firebase Crashlytics: each exception is recorded in memory (RECORDED) and logged; nothing is sent.
package ca;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    /** Every exception recorded in this process, in order. */
    public static final List<Throwable> RECORDED = Collections.synchronizedList(new ArrayList<>());

    public void recordException(Throwable error) {
        RECORDED.add(error);
        Log.w("FirebaseCrashlytics", "recordException", error);
    }
}
