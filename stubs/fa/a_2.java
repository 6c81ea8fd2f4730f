// Stand-in for Crashlytics' BreadcrumbHandler under its shrunk name.
package fa;

public interface a_2 {
}
