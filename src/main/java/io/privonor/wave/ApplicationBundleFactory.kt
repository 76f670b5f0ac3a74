package io.privonor.wave

/** Creates a [PrefsCache] for the application. */
internal data object ApplicationBundleFactory : Function0<PrefsCache> {
    /**
     * Reads the registry on each call, so each call builds a new cache over the current storage.
     */
    override fun invoke(): PrefsCache = PrefsCache(
        ServiceRegistry.application,
        ServiceRegistry.cacheStorage.value
    )
}
