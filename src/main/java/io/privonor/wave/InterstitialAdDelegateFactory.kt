/*
 * Builds a new interstitial delegate on each call from the shared lazy event dispatcher and
 * tracker.
 */
package io.privonor.wave

internal object InterstitialAdDelegateFactory : () -> InterstitialAdDelegate {
    override fun invoke(): InterstitialAdDelegate {
        return InterstitialAdDelegate(
            eventDispatcher = LazyRegistry.eventDispatcher.value,
            eventTracker = LazyRegistry.eventTracker.value,
        )
    }
}
