/*
 * Builds an AdCloseCallbackImpl from WaveContext's adShowDispatcher and adShowController values; a
 * value of any other type fails the cast.
 */
package io.privonor.wave

object ServicePairFactory2 : () -> Any {
    override fun invoke(): Any = AdCloseCallbackImpl(
        WaveContext.adShowDispatcher.value as AdShowDispatcher,
        WaveContext.adShowController.value as AdShowController
    )
}
