package text;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the code calls: split with the default arguments. */
public final class StringHelpers {
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
