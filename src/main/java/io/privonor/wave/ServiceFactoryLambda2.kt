package io.privonor.wave

/**
 * Every call builds a new CacheCleaner; the casts throw ClassCastException if a registry entry
 * holds another type.
 */
internal object ServiceFactoryLambda2 : () -> CacheCleaner {
    override fun invoke(): CacheCleaner =
        CacheCleaner(
            LazyRegistry.httpRequests.value as HttpRequests,
            LazyRegistry.cacheStore.value as CacheStore,
            LazyRegistry.prefsCache.value as PrefsCache
        )
}
