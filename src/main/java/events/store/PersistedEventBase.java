/*
 * Gives the stored form of an event. SqlEventStore builds these in persist and loadEventsFor, and
 * markSent and markFailed find their rows by getId.
 */
package events.store;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** An event as the store holds it: its row id, its transport context and the event. */
public abstract class PersistedEventBase {
    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract EventInternal getEvent();
}
