// kotlinx.coroutines.flow.callbackFlow under the name the code calls.
package ad

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> b_2(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)
