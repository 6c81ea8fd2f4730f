package app.files.actions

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
