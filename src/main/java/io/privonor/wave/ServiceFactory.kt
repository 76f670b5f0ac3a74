package io.privonor.wave

/**
 * Creates the [AdManager] from the registered dependencies.
 */
object ServiceFactory : () -> Any {
    /**
     * Each dependency is resolved lazily the first time the manager is built.
     */
    override fun invoke() = AdManager(
        LazyRegistry.adStorage.value,
        LazyRegistry.adCache.value,
        LazyRegistry.adLoader.value,
        LazyRegistry.adTracker.value,
        LazyRegistry.sharedPreferences.value,
        LazyRegistry.eventBus.value
    )
}
