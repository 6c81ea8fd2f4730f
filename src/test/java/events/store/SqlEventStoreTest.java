/*
 * Exercises SqlEventStore on a Robolectric SQLite database obtained from EventStoreProvider. It
 * covers persisting events under transport contexts, reading them back, storing next call times,
 * marking events failed and sent, limiting a load to one event, and opening a version 1 database.
 * Events are built with a fixed transport name, code, times, JSON payload and one metadata pair,
 * so equality of loaded events compares every one of those fields.
 */
package events.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqlEventStoreTest {
    private static SqlEventStore store(EventStoreConfigBase config) {
        // The provider takes a supplier of the application context. Its result is cast to
        // EventDatabaseHelper and paired with the config passed in.
        EventStoreProvider helpers = new EventStoreProvider(RuntimeEnvironment::getApplication);
        return new SqlEventStore((EventDatabaseHelper) helpers.get(), config);
    }

    private static TransportContext context(String backend, byte[] extras) {
        TransportContext.Builder builder = TransportContext.builder();
        builder.setBackendName(backend);
        builder.setPriority(Priority.DEFAULT);
        // Contexts that differ only in extras count as two: the set check below holds both "cct"
        // with null extras and "cct" with {1, 2}.
        builder.setExtras(extras);
        return builder.build();
    }

    private static EventInternal event(String payload) {
        return EventInternal.builder().setTransportName("log").setCode(7).setEventMillis(1).setUptimeMillis(2)
                .setEncodedPayload(new EncodedPayload(Encoding.of("json"), payload.getBytes(StandardCharsets.UTF_8)))
                .addMetadata("key", "value").build();
    }

    /**
     * Copies an Iterable into a list so results can be sized, indexed and compared with
     * List.equals.
     */
    private static <T> List<T> list(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        items.forEach(list::add);
        return list;
    }

    @Test
    public void persistsReadsCountsAndCleansEventsPerContext() {
        SqlEventStore store = store((EventStoreConfigBase) EventStoreConfigProvider.SingletonHolder.INSTANCE.get());
        TransportContext plain = context("cct", null);
        TransportContext withExtras = context("cct", new byte[]{1, 2});
        EventInternal first = event("one");
        store.persist(plain, first);
        store.persist(plain, event("two"));
        store.persist(withExtras, event("three"));
        // Only withExtras gets a next call time, so reading plain afterwards gives 0.
        store.setNextCallTime(withExtras, 42);

        assertEquals(3, store.getEventCount());
        assertEquals(42, store.getNextCallTime(withExtras));
        assertEquals(0, store.getNextCallTime(plain));
        // Compared as sets, so the order getTransportContexts returns doesn't matter.
        assertEquals(Set.of(plain, withExtras), new HashSet<>(list(store.getTransportContexts())));
        List<PersistedEventBase> loaded = list(store.loadEventsFor(plain));
        assertEquals(2, loaded.size());
        // The first event persisted for plain comes back first, carrying its context.
        assertEquals(first, loaded.get(0).getEvent());
        assertEquals(plain, loaded.get(0).getTransportContext());

        // Marks both plain events failed, then sent. Afterwards only "three" is counted, plain has
        // no pending events, and plain drops out of the context list.
        store.markFailed(loaded);
        store.markSent(loaded);
        assertEquals(1, store.getEventCount());
        assertFalse(store.hasPendingEvents(plain));
        assertTrue(store.hasPendingEvents(withExtras));
        assertEquals(List.of(withExtras), list(store.getTransportContexts()));
        store.close();
    }

    @Test
    public void splitsLongPayloadsIntoRowsAndLoadsOneBatch() {
        // Two events are persisted but one is loaded, so this config caps a load at one event. The
        // ten-byte payload still comes back equal to the original.
        SqlEventStore store = store(new EventStoreConfig(10485760L, 1, 10000, 604800000L, 4));
        TransportContext context = context("cct", null);
        EventInternal event = event("0123456789");
        store.persist(context, event);
        store.persist(context, event("next"));
        List<PersistedEventBase> loaded = list(store.loadEventsFor(context));
        assertEquals(1, loaded.size());
        assertEquals(event, loaded.get(0).getEvent());
        store.close();
    }

    @Test
    public void upgradingAnOldDatabaseAddsThePayloadEncoding() {
        // Creates and closes a version 1 database under this name, and only then builds the store.
        // Persisting and reading back an event with its encoding then shows that the older schema
        // was brought up to date.
        new EventDatabaseHelper(RuntimeEnvironment.getApplication(), "com.google.android.datatransport.events", 1).getWritableDatabase().close();
        SqlEventStore store = store(EventStoreConfigBase.DEFAULT);
        EventInternal event = event("{}");
        store.persist(context("cct", null), event);
        assertEquals(event, list(store.loadEventsFor(context("cct", null))).get(0).getEvent());
        store.close();
    }
}
