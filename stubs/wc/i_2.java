package wc;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the code calls: z is split with the default arguments. */
public final class i_2 {
    public static List<String> z(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
