/*
 * Used as the awaitClose block of the deletion worker; closing an already closed channel has no
 * effect.
 */
package app.files.actions

import kotlinx.coroutines.channels.ProducerScope

class DeleteFilesCompletionCallback(
    private val producer: ProducerScope<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Close the producer's channel
        producer.channel.close()
    }
}
