/*
 * Emits true without suspending; trySend fails quietly if the channel is closed.
 */
package app.files.actions

import kotlinx.coroutines.channels.ProducerScope

class DuplicateFilesSuccessCallback(
    private val producer: ProducerScope<Boolean>
) : () -> Unit {
    override fun invoke() {
        producer.trySend(true)
    }
}
