// Stand-in for Firebase Messaging's wakeful-intent helper (not served here): it releases the wake lock
// held while a message intent is handled; the Messaging stand-in holds none, so there is none to release.
package db;

import android.content.Intent;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static void handleIntent(Intent intent) {
    }
}
