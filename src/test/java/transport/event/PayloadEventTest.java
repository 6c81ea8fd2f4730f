/*
 * Checks value equality for PayloadEvent and Encoding. A PayloadEvent with no code equals another
 * with the same payload and priority and has the same hash. It differs when the priority differs,
 * is not equal to a BaseEvent with code 1, and rejects a null payload. Encodings are equal by name
 * and print as Encoding{name="json"}.
 */
package transport.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.Priority;
import org.junit.Test;

public class PayloadEventTest {
    @Test
    public void eventsWithoutCodeAreEqualByPayloadAndPriority() {
        PayloadEvent<String> event = new PayloadEvent<>("data", Priority.DEFAULT);
        assertEquals(new PayloadEvent<String>("data", Priority.DEFAULT), event);
        assertEquals(new PayloadEvent<String>("data", Priority.DEFAULT).hashCode(), event.hashCode());
        assertNotEquals(new PayloadEvent<String>("data", Priority.HIGHEST), event);
        // Same payload and priority as event, only with code 1, so the inequality below shows the
        // code takes part in equals.
        BaseEvent<String> coded = new BaseEvent<String>() {
            public Integer code() { return 1; }
            public String payload() { return "data"; }
            public Priority priority() { return Priority.DEFAULT; }
        };
        assertNotEquals(event, coded);
        // A null payload fails when the object is built, with NullPointerException.
        assertThrows(NullPointerException.class, () -> new PayloadEvent<String>(null, Priority.DEFAULT));
    }

    @Test
    public void encodingsAreEqualByName() {
        assertEquals(new Encoding("json"), new Encoding("json"));
        assertEquals(new Encoding("json").hashCode(), new Encoding("json").hashCode());
        assertNotEquals(new Encoding("proto"), new Encoding("json"));
        assertEquals("Encoding{name=\"json\"}", new Encoding("json").toString());
    }
}
