/*
 * Runs two Kotlin coroutine classes, BlockCoroutine and ReceiverBlockCoroutine, by calling
 * Continuation.resumeWith on them directly. The test makes them by reflection and hands each one a
 * completion continuation that appends everything it receives to results. The first test checks
 * three things: a block that suspends hands on its later result exactly once, and a further resume
 * delivers a failure. The second test checks that a block sees the coroutine's context.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineName;
import org.junit.Test;

public class CoroutinesTest {
    private final List<Object> results = new ArrayList<>();

    /**
     * Completion with an empty context; each resumeWith argument is appended to results in arrival
     * order. That argument is either a plain value or a Kotlin Result failure.
     */
    private final Continuation<Object> completion = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    };

    /** Both classes are private to their Kotlin files: the test makes them by reflection. */
    @SuppressWarnings("unchecked")
    private static Continuation<Object> create(String name, Object... args) throws Exception {
        // Takes the first declared constructor, so args must fit that constructor's parameter
        // order. For example, BlockCoroutine gets completion, block, receiver.
        java.lang.reflect.Constructor<?> constructor = Class.forName("coroutines." + name).getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        return (Continuation<Object>) constructor.newInstance(args);
    }

    @Test
    public void blockCoroutinePassesOnTheResultOfASuspendedBlockOnce() throws Exception {
        List<Continuation<Object>> suspended = new ArrayList<>();
        // Acts as a suspend lambda: returning COROUTINE_SUSPENDED tells the caller the block has
        // suspended. The continuation it was given is kept so the test can resume it later.
        Function2<String, Continuation<Object>, Object> block = (receiver, continuation) -> {
            suspended.add(continuation);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        Continuation<Object> coroutine = create("BlockCoroutine", completion, block, "a");

        // The first resume starts the block, which suspends, so nothing has reached completion
        // yet.
        coroutine.resumeWith(kotlin.Unit.INSTANCE);
        assertTrue(results.isEmpty());
        // Resuming the block's own continuation with "ab" ends the block, and the coroutine passes
        // "ab" on to completion.
        suspended.get(0).resumeWith("ab");
        assertEquals(List.of("ab"), results);
        coroutine.resumeWith(kotlin.Unit.INSTANCE);
        // The third resume delivers a Result failure rather than a value. throwOnFailure rethrows
        // its IllegalStateException so the message can be checked.
        IllegalStateException completed = assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(results.get(1)));
        assertEquals("This coroutine had already completed", completed.getMessage());
    }

    @Test
    public void receiverBlockCoroutineRunsTheBlockInItsContext() throws Exception {
        // This block returns at once without suspending. The receiver "in " plus the CoroutineName
        // "context" gives "in context", which shows the context given to the constructor reaches
        // the block.
        Function2<String, Continuation<Object>, Object> block = (receiver, continuation) ->
                receiver + continuation.getContext().get(CoroutineName.Key).getName();
        create("ReceiverBlockCoroutine", completion, new CoroutineName("context"), block, "in ").resumeWith(kotlin.Unit.INSTANCE);
        assertEquals(List.of("in context"), results);
    }
}
