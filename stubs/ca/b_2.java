// Stand-in for Crashlytics' deferred proxy under its shrunk name (b = breadcrumb source, c = queued handlers).
package ca;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public fa.b_2 b = new fa.c_2();
    public final List<fa.a_2> c = new ArrayList<>();
}
