// Stand-in for Crashlytics' blocking Analytics event logger.
package ea;

public class BlockingEventLogger {
    public final q7.ConnectorDelegate logger;

    public BlockingEventLogger(q7.ConnectorDelegate logger) {
        this.logger = logger;
    }
}
