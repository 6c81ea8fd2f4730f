// Stand-in for Crashlytics' disabled BreadcrumbSource: handlers are never called.
package fa;

public class c_2 implements b_2 {
    @Override
    public void a(a_2 handler) {
    }
}
