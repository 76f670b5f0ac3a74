/*
 * Each call builds a new adapter. The casts throw ClassCastException if a registry slot holds
 * another type.
 */
package io.privonor.wave

/**
 * Builds the Privonor interstitial adapter from the preparation cache and the show controller of
 * the registry, as ServicePairFactory2 builds the rewarded one.
 */
object ServiceFactory5 : () -> Any {
    override fun invoke(): Any = CacheRemovalListener(
        WaveContext.adShowDispatcher.value as AdShowDispatcher,
        WaveContext.adShowController.value as AdShowController,
    )
}
