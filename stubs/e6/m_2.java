// Stand-in for DataTransport's Uploader (its metrics store is private there): i its client-metrics store (a resets it).
package e6;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public class m_2 {
    public final Metrics i;

    public m_2(Metrics metrics) {
        this.i = metrics;
    }

    public interface Metrics extends ClientHealthMetricsStore {
        default void a() {
            resetClientMetrics();
        }
    }
}
