package x5;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

/** DataTransport's EventInternal under the name the code uses: an event built by the real builder, each member handing on. */
public final class m_2 extends EventInternal {
    private final EventInternal event;

    public m_2(EventInternal event) {
        this.event = event;
    }

    @Override
    public String getTransportName() {
        return event.getTransportName();
    }

    @Override
    public Integer getCode() {
        return event.getCode();
    }

    @Override
    public EncodedPayload getEncodedPayload() {
        return event.getEncodedPayload();
    }

    @Override
    public long getEventMillis() {
        return event.getEventMillis();
    }

    @Override
    public long getUptimeMillis() {
        return event.getUptimeMillis();
    }

    @Override
    protected Map<String, String> getAutoMetadata() {
        return event.getMetadata();
    }

    @Override
    public boolean equals(Object o) {
        return event.equals(o);
    }

    @Override
    public int hashCode() {
        return event.hashCode();
    }
}
