// kotlinx.coroutines.channels under the names the code uses: n_2 is ProducerScope (K its channel, l trySend), l_2.a is awaitClose.
package zc

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose

typealias n_2<E> = ProducerScope<E>

fun <E> ProducerScope<E>.K(): SendChannel<E> = channel

fun <E> ProducerScope<E>.l(element: E) = trySend(element)

object l_2 {
    suspend fun a(scope: ProducerScope<*>, block: () -> Unit) = scope.awaitClose(block)
}
