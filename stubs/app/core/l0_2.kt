// kotlinx.coroutines.flow operators under the name the code calls: i is flowOn, e is collectLatest (its action a suspend lambda object).
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

object l0_2 {
    fun <T> i(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> e(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) =
        flow.collectLatest(action as suspend (T) -> Unit)
}
