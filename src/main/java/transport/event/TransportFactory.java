package transport.event;

/** An interface to create {@link EventTransport}s. */
public interface TransportFactory {

  /**
   * Creates a new {@link EventTransport} with the provided backend name, encoding and
   * {@link Transformer}.
   *
   * @param backendName the backend name of the new {@code Transport}.
   * @param encoding the encoding of the new {@code Transport}.
   * @param transformer the transformer of the new {@code Transport}.
   * @return the new {@code EventTransport}.
   */
  EventTransport newTransport(String backendName, Encoding encoding, Transformer transformer);
}
