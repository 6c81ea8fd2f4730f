/*
 * Checks the pair of calls that installs a coroutine context's thread-local elements on the
 * current thread and later puts the previous values back. updateThreadContext returns a state
 * object that has to go unchanged to restoreThreadContext with the same context. The tests cover
 * one element, two elements mixed with an element that touches no thread state, and a context with
 * none.
 */
package app.coroutines.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.ThreadContextElementKt;
import org.junit.Test;

public class ThreadContextUtilsTest {
    @Test
    public void setsAndRestoresAnElement() {
        ThreadLocal<String> local = new ThreadLocal<>();
        local.set("old");
        // The CoroutineName gives the context an element that is not a thread-context element,
        // which the update has to pass over.
        CoroutineContext context = ThreadContextElementKt.asContextElement(local, "new").plus(new CoroutineName("name"));
        Object state = ThreadContextUtilsKt.updateThreadContext(context, null);
        assertEquals("new", local.get());
        ThreadContextUtilsKt.restoreThreadContext(context, state);
        assertEquals("old", local.get());
    }

    @Test
    public void restoresEveryElementAndSkipsContextsWithout() {
        ThreadLocal<String> first = new ThreadLocal<>();
        ThreadLocal<String> second = new ThreadLocal<>();
        CoroutineContext context = ThreadContextElementKt.asContextElement(first, "a")
                .plus(new CoroutineName("name")).plus(ThreadContextElementKt.asContextElement(second, "b"));
        // Only the two ThreadLocal elements are counted; the CoroutineName is not.
        assertEquals(2, ThreadContextUtilsKt.threadContextElements(context));
        Object state = ThreadContextUtilsKt.updateThreadContext(context, null);
        assertEquals("a" + "b", first.get() + second.get());
        ThreadContextUtilsKt.restoreThreadContext(context, state);
        // Neither local was set before the update, so restoring returns both to null rather than
        // leaving "a" and "b".
        assertNull(first.get());
        assertNull(second.get());

        CoroutineName none = new CoroutineName("name");
        // With no thread elements the update hands back the shared noThreadElements marker, and
        // restoring with that marker must finish without failing.
        assertSame(ThreadContextUtilsKt.noThreadElements, ThreadContextUtilsKt.updateThreadContext(none, null));
        ThreadContextUtilsKt.restoreThreadContext(none, ThreadContextUtilsKt.noThreadElements);
    }
}
