// Stand-in for Firebase Messaging's wake-lock helper (handleIntent = release the intent's wake lock; none is held here).
package db;

import android.content.Intent;

public final class IntentUtils {
    public static void handleIntent(Intent intent) {
    }
}
