// DataTransport's SQLiteEventStore under the shrunk name the code uses: e is recordLogEventDropped, y its proto
// encoding, a_2 its cursor Function (a is apply).
package f6;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public interface w_2 extends ClientHealthMetricsStore {
    Encoding y = Encoding.of("proto");

    default void e(long count, LogEventDropped.Reason reason, String logSource) {
        recordLogEventDropped(count, reason, logSource);
    }

    interface a_2 {
        Object a(Object input);
    }
}
