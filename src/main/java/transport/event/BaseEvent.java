/*
 * Declares the three parts of an event as abstract accessors; code is a boxed Integer, so it may
 * be null.
 */
package transport.event;

import com.google.android.datatransport.Priority;

/**
 * An event to send: an optional code, a payload and a priority.
 *
 * @param <T> the event payload type.
 */
public abstract class BaseEvent<T> {
    public abstract Integer code();

    public abstract T payload();

    public abstract Priority priority();
}
