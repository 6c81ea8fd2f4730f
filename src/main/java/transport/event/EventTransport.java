package transport.event;

import com.google.android.datatransport.Transport;

/** The transport that a {@link TransportFactory} makes: it sends or schedules events of type T. */
public interface EventTransport<T> extends Transport<T> {
}
