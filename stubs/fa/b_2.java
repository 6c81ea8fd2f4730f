// Stand-in for Crashlytics' BreadcrumbSource (a = register a handler).
package fa;

public interface b_2 {
    void a(a_2 handler);
}
