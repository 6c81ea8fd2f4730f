/*
 * Installs and later undoes the thread-local values carried by the ThreadContextElement entries of
 * a coroutine context. threadContextElements summarizes the context, updateThreadContext uses that
 * summary to pick a path and returns a state object, and restoreThreadContext must get that same
 * state back to undo the changes. With no elements the state is the noThreadElements sentinel.
 * With one element it is that element's previous value. With several it is a ThreadState.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * updateThreadContext returns this when the context has no ThreadContextElement, and
 * restoreThreadContext checks for it by identity and then does nothing.
 */
@JvmField
val noThreadElements = ThreadSymbol("NO_THREAD_ELEMENTS")

fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // restore in the reverse order of the update
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // In the single-element path oldState is the value that element's update returned, so the
    // first ThreadContextElement found in the context is the one to restore.
    @Suppress("UNCHECKED_CAST")
    val threadStateToRestore = context.fold<ThreadContextElement<*>?>(null) { found, element ->
        found ?: (element as? ThreadContextElement<*>)
    } as ThreadContextElement<Any?>
    threadStateToRestore.restoreThreadContext(context, oldState)
}

/**
 * The result encodes the count: 0 for none, the element itself when exactly one, otherwise the
 * count. For example, two elements fold as 0, then the first element, then 2.
 */
fun threadContextElements(context: CoroutineContext): Any = context.fold<Any?>(0) { count, element ->
    if (element is ThreadContextElement<*>) {
        // When the accumulator is the single element seen so far it is not an Int, so it counts as
        // 1.
        val acc = (count as? Int) ?: 1
        if (acc == 0) element else acc + 1
    } else {
        count
    }
}!!

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    val oldState = oldState ?: threadContextElements(context)

    return when {
        oldState === 0 -> noThreadElements
        oldState is Int -> {
            val newState = ThreadState(
                context,
                oldState
            )
            context.fold(newState) { state, element ->
                if (element is ThreadContextElement<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val el = element as ThreadContextElement<Any?>
                    val oldVal = el.updateThreadContext(state.context)
                    state.values[state.i] = oldVal
                    // Each element is stored at the same index as its previous value so restore
                    // can pair them.
                    state.elements[state.i] = el
                    state.i++
                }
                state
            }
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
