package i6;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/** DataTransport's PriorityMapping under the name the code calls; b is valueOf. */
public final class a_2 {
    public static Priority b(int value) {
        return PriorityMapping.valueOf(value);
    }
}
