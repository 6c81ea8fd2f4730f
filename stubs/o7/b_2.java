// ObjectWrapper of play-services-basement under its shrunk name (o7.b_2): i0 = unwrap.
package o7;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class b_2 {
    public static Object i0(a_2 wrapper) {
        return ObjectWrapper.unwrap(wrapper);
    }
}
