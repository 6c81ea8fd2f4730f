// Stand-in for Play Core's SplitInstallRequest (p9.b_2; builder a_2, b = the languages asked for).
package p9;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class b_2 {
    public final List<Locale> languages;

    public b_2(a_2 builder) {
        this.languages = new ArrayList<>(builder.b);
    }

    public static class a_2 {
        public final List<Locale> b = new ArrayList<>();
    }
}
