/*
 * Storage contract for events grouped by transport context: persisting and loading events, marking
 * them sent or failed, counting them and keeping a next call time per context. It also extends
 * Closeable.
 */
package events.store;

import java.io.Closeable;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStorage extends Closeable {
    boolean hasPendingEvents(TransportContext transportContext);
    int getEventCount();
    long getNextCallTime(TransportContext transportContext);
    void setNextCallTime(TransportContext transportContext, long globalNextTimeMillis);
    Iterable<TransportContext> getTransportContexts();
    PersistedEventBase persist(TransportContext transportContext, EventInternal event);
    Iterable<PersistedEventBase> loadEventsFor(TransportContext transportContext);
    void markFailed(Iterable<PersistedEventBase> events);
    void markSent(Iterable<PersistedEventBase> events);
}
