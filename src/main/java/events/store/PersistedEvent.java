/*
 * Immutable record pairing a stored event's row id with its transport context and event. The
 * constructor rejects a null context or event, and equals, hashCode and toString all use the same
 * three values.
 */
package events.store;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent extends PersistedEventBase {
    public final long id;

    public final TransportContext transportContext;

    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        // The context is checked first, so when both are null the message is "Null
        // transportContext"; id is assigned before either check.
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
                return;
            } else {
                throw new NullPointerException("Null event");
            }
        } else {
            throw new NullPointerException("Null transportContext");
        }
    }

    @Override
    public final EventInternal getEvent() {
        return event;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if ((o instanceof PersistedEventBase) == false) {
            return false;
        } else {
            // Compares against any PersistedEventBase through its getters; id is compared first,
            // and context and event use their own equals.
            return this.id == ((PersistedEventBase) o).getId() && this.transportContext.equals(((PersistedEventBase) o).getTransportContext()) && this.event.equals(((PersistedEventBase) o).getEvent());
        }
    }

    @Override
    public final int hashCode() {
        // The id long is folded to 32 bits, then mixed with the context and event hashes using the
        // multiplier 1000003, matching the fields that equals uses.
        int hash = (int) (id ^ id >>> 32);
        return ((hash ^ 1000003) * 1000003 ^ transportContext.hashCode()) * 1000003 ^ event.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PersistedEvent{id=");
        builder.append(id);
        builder.append(", transportContext=");
        builder.append(transportContext);
        builder.append(", event=");
        builder.append(event);
        builder.append("}");
        return builder.toString();
    }
}
