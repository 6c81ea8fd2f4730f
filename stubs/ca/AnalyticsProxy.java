// Stand-in for Crashlytics' deferred proxy to Firebase Analytics (breadcrumb handlers, source and event logger).
package ca;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsProxy {
    public final List<fa.BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();
    public q7.BreadcrumbReceiver breadcrumbSource;
    public ea.BlockingEventLogger eventLogger;
}
