// Firebase Crashlytics under its shrunk name (a = getInstance, b = recordException).
package ca;

public class f_2 extends FirebaseCrashlytics {
    private static f_2 instance;

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    public void b(Throwable error) {
        recordException(error);
    }
}
