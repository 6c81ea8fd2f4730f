// DataTransport's Logging under the shrunk name the code uses: a is d, c is e, e is i with the CCT backend's tag.
package c6;

import com.google.android.datatransport.runtime.logging.Logging;

public final class a_2 {
    public static void a(String tag, String format, Object arg) {
        Logging.d(tag, format, arg);
    }

    public static void c(String tag, String message, Throwable e) {
        Logging.e(tag, message, e);
    }

    public static void e(String format, Object arg) {
        Logging.i("CctTransportBackend", format, arg);
    }
}
