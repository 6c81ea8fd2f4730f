// The Mobile Ads SDK's logger under a readable invented name.
package adinternal;

public class AdLog {
    public static void logWarning(String message, Throwable error) {
        q7.t60.h(message, error);
    }

    public static void logError(String message, Throwable error) {
        q7.t60.e(message, error);
    }
}
