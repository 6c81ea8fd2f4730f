package events.store;

import java.io.Closeable;

/**
 * Event store keyed by transport context. It is Closeable, so whoever holds it must close it.
 */
public interface EventStorage extends Closeable {
    boolean hasPendingEvents(x5.q_2 transportContext);
    int getEventCount();
    long getNextCallTime(x5.q_2 transportContext);
    void setNextCallTime(x5.q_2 transportContext, long globalNextTimeMillis);
    Iterable<x5.q_2> getTransportContexts();
    PersistedEventBase persist(x5.q_2 transportContext, x5.m_2 event);
    Iterable<PersistedEventBase> loadEventsFor(x5.q_2 transportContext);
    void markFailed(Iterable<PersistedEventBase> events);
    void markSent(Iterable<PersistedEventBase> events);
}
