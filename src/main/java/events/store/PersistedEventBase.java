package events.store;

/** An event as the store holds it: its row id, its transport context and the event. */
public abstract class PersistedEventBase {
    public abstract long getId();

    public abstract x5.q_2 getTransportContext();

    public abstract x5.m_2 getEvent();
}
