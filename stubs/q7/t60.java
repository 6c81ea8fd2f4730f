// Stand-in for the Mobile Ads SDK's logger (q7.t60): b debug, i info, h warning, e error.
package q7;

import android.util.Log;

public class t60 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message, Throwable error) {
        Log.i(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
