package io.privonor.wave

import io.privonor.wave.sdk.PrivonorInitializationListener

/**
 * Lambda that notifies the [PrivonorInitializationListener] on the main thread.
 */
internal class NotifyInitializationListener(
    private val listener: PrivonorInitializationListener
): () -> Unit {
    /**
     * Invokes the initialization listener on the main thread.
     */
    override fun invoke() {
        // Create a notifier that will deliver the init result to the listener.
        val notifier = InitializationCompletedNotifier2(
            listener = listener
        )
        // Post the notifier to the main thread.
        MainThreadExecutor.post(runnable = notifier)
    }
}
