package app.files.actions

import zc.l

class DuplicateFilesSuccessCallback(
    private val producer: zc.n_2<Boolean>
) : () -> Unit {
    /**
     * Emits true; the helper decides when this runs.
     */
    override fun invoke() {
        producer.l(true)
    }
}
