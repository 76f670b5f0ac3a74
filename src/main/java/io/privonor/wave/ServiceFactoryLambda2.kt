/*
 * Builds a new CacheCleaner on each call from WaveContext's httpRequests, cacheStore and
 * prefsCache values. A value of the wrong type fails its cast with ClassCastException.
 */
package io.privonor.wave

internal object ServiceFactoryLambda2 : () -> CacheCleaner {
    override fun invoke(): CacheCleaner =
        CacheCleaner(
            WaveContext.httpRequests.value as HttpRequests,
            WaveContext.cacheStore.value as CacheStore,
            WaveContext.prefsCache.value as PrefsCache
        )
}
