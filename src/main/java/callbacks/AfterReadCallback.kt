package callbacks

/**
 * What AfterReadAdManager runs once the after-read ad is over, or at once without one: the
 * viewer's own back navigation.
 */
class AfterReadCallback(private val onAdFinished: () -> Any?) : () -> Unit {
    override fun invoke() {
        onAdFinished()
    }
}
