package v1;

import androidx.tracing.Trace;

/** androidx.tracing's Trace under the name the code calls: a is isEnabled. */
public final class a_2 {
    public static boolean a() {
        return Trace.isEnabled();
    }
}
