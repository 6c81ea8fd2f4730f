/*
 * Runs the same two-step state machine as BlockCoroutine, but on ContinuationImpl with an explicit
 * context, so the block sees that context through this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ReceiverBlockCoroutine<R>(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: suspend R.() -> Any?,
    private val receiver: R,
) : ContinuationImpl(completion, context) {
    private var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failed first resume rethrows here before the block starts, and completion then
                // receives the exception.
                result.getOrThrow()
                // Starts the block directly with this continuation, without interception
                (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
            }

            1 -> {
                label = 2
                result.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }

}
