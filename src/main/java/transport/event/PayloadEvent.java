/*
 * An event whose code is always null, with a required payload and priority. Null arguments throw
 * with the messages "Null payload" and "Null priority".
 */
package transport.event;

import com.google.android.datatransport.Priority;

import java.util.Objects;

/**
 * An immutable event without a code, carrying a payload and a priority.
 *
 * @param <T> the event payload type.
 */
public final class PayloadEvent<T> extends BaseEvent<T> {
    public final T payload;
    public final Priority priority;

    public PayloadEvent(Object payload, Priority priority) {
        Objects.requireNonNull(payload, "Null payload");
        // The cast is unchecked, so a payload of the wrong type is not caught here.
        this.payload = (T) payload;
        Objects.requireNonNull(priority, "Null priority");
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is against any BaseEvent with a null code and equal payload and priority, not
        // only another PayloadEvent.
        if (o instanceof BaseEvent) {
            BaseEvent other = (BaseEvent) o;
            return other.code() == null && payload.equals(other.payload()) && priority.equals(other.priority());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The payload hash is XORed with a constant, multiplied by 1000003, then XORed with the
        // priority hash. Equal payload and priority give equal hashes.
        int h = (0xd5009d89 ^ payload.hashCode()) * 1000003;
        return priority.hashCode() ^ h;
    }

    @Override
    public final Integer code() {
        return null;
    }

    @Override
    public final T payload() {
        return payload;
    }

    @Override
    public final Priority priority() {
        return priority;
    }

    @Override
    public final String toString() {
        return "Event{code=" + null + ", payload=" + payload + ", priority=" + priority + "}";
    }
}
