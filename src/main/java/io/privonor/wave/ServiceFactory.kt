/*
 * Builds an AdManager from six values held in WaveContext, each cast to the type the constructor
 * expects.
 */
package io.privonor.wave

/**
 * Creates the [AdManager] from the registered dependencies.
 */
object ServiceFactory : () -> Any {
    /**
     * Each call reads the values again and creates a new AdManager; a value of the wrong type
     * fails with ClassCastException.
     */
    override fun invoke() = AdManager(
        WaveContext.bidTokenGenerator.value as BidTokenGenerator,
        WaveContext.admClient.value as ResultPair2,
        WaveContext.adShowDispatcher.value as AdShowDispatcher,
        WaveContext.adShowController.value as AdShowController,
        WaveContext.listHolder.value as ListHolder,
        WaveContext.eventBus.value as EventBus
    )
}
