/*
 * Scratch record for restoring thread context: values and elements are parallel arrays of size n,
 * and i is the next free slot.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The n ThreadContextElements of context that updateThreadContext set, with their old values, in fold order. */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var i = 0
}
