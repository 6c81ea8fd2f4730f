// Stand-in for DataTransport's WorkInitializer (its store and scheduler are private there): b its store, c its scheduler.
package e6;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public class o_2 {
    public final Store b;
    public final Scheduler c;

    public o_2(Store store, Scheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }

    public interface Store {
        /** loadActiveContexts */
        Iterable<TransportContext> x();
    }

    public interface Scheduler extends WorkScheduler {
        default void b(TransportContext context, int attempt) {
            schedule(context, attempt);
        }
    }
}
