// Firebase Crashlytics' getInstance under an invented name.
package crash;

public final class CrashReporter {
    public static ca.f_2 getInstance() {
        return ca.f_2.a();
    }
}
