package io.privonor.wave

import io.privonor.wave.sdk.PrivonorInitializationListener

/**
 * Notifies the listener that initialization has completed.
 */
class InitializationCompletedNotifier2(

    @JvmField
    val listener: PrivonorInitializationListener
) : () -> Unit {

    /**
     * Invokes the listener directly on the calling thread.
     */
    override fun invoke() = listener.onInitializationCompleted()
}
