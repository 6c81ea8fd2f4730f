// Stand-in for Firebase's AnalyticsConnector (registerListener returns null when no listener could be added).
package y9;

public interface Analytics {
    ListenerHandle registerListener(String origin, ca.AnalyticsListener listener);

    interface ListenerHandle {
    }
}
