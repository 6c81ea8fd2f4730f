// Stand-in for Crashlytics' event logger through the Analytics connector.
package q7;

public class ConnectorDelegate {
    public final y9.Analytics analytics;

    public ConnectorDelegate(y9.Analytics analytics, int timeoutSeconds) {
        this.analytics = analytics;
    }
}
