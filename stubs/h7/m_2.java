// Preconditions of play-services-basement under its shrunk name (h7.m_2): d = checkMainThread, e = checkNotEmpty.
package h7;

import com.google.android.gms.common.internal.Preconditions;

public final class m_2 {
    public static void d(String message) {
        Preconditions.checkMainThread(message);
    }

    public static String e(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
