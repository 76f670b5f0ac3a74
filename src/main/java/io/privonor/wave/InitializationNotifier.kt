/*
 * Defers SDK initialisation into a no-argument function; each invocation calls initialize with the
 * same listener.
 */
package io.privonor.wave

import io.privonor.wave.sdk.PrivonorInitializationListener

/** Runs [SdkInitializer4.initialize] with the provided listener. */
internal class InitializationNotifier(private val listener: PrivonorInitializationListener) : Function0<Unit> {
    override fun invoke() {
        SdkInitializer4.initialize(listener)
    }
}
