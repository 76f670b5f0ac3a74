/*
 * Wraps an initialization listener so that running it as a no-argument function reports that
 * initialization completed.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsInitializationListener

internal class InitializationCompletedCallback(
    private val listener: PrivonorAdsInitializationListener,
) : () -> Unit {
    override fun invoke() {
        listener.onInitializationCompleted()
    }
}
