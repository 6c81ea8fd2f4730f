// Stand-in for Crashlytics' listener on Firebase Analytics events (its breadcrumb and origin receivers).
package ca;

public class AnalyticsListener {
    public q7.BreadcrumbReceiver breadcrumbReceiver;
    public ea.BlockingEventLogger originReceiver;
}
