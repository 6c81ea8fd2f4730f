package app.files.actions

import zc.K

/**
 * Given to the producer as its close action so collection of the flow can end.
 */
class DuplicateFilesCompletionCallback(
    private val producer: zc.n_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Close the producer's channel
        zc.t_2.a_2.a(producer.K(), null, 1, null)
    }
}
