package io.privonor.wave

/**
 * Action lambda that starts the given [ContinuationHolder].
 */
internal class StartInitializerAction(
    private val initializer: ContinuationHolder
) : () -> Unit {
    /**
     * Starts the [ContinuationHolder] pipeline.
     */
    override fun invoke() {
        // Start the pipeline
        ContinuationHolder.startDownload(initializer)
    }
}
