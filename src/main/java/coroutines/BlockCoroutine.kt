/*
 * Drives a suspend lambda with a receiver as a two-step state machine on
 * RestrictedContinuationImpl, which is internal and is reached through the Suppress annotations.
 * The first resume starts the block with this object as its continuation. The second resume passes
 * the block's result on to completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

private class BlockCoroutine<R>(
        completion: Continuation<Any?>,
        private val block: suspend R.() -> Any?,
        private val receiver: R,
) : RestrictedContinuationImpl(completion) {
    /**
     * label 0 means not started, 1 started, and 2 finished; any later resume throws.
     */
    private var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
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
