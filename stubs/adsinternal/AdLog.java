// Stand-in for the Mobile Ads SDK's logger under a second invented name.
package adsinternal;

public class AdLog {
    public static void error(String message, Throwable error) {
        q7.t60.e(message, error);
    }
}
