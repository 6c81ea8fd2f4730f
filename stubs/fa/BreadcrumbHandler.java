// Stand-in for Crashlytics' BreadcrumbHandler under a readable invented name.
package fa;

public interface BreadcrumbHandler {
}
