/*
 * Builds a new ConcreteSession on each call from values held in WaveContext. Each value is cast to
 * its expected type, so a value of another type fails with ClassCastException at this point. The
 * prefsCache value is read but not passed on.
 */
package io.privonor.wave

internal object DependencyBundleFactory : () -> ConcreteSession {
    override fun invoke(): ConcreteSession {
        val adCache = WaveContext.dependency.value as Dependency
        val adLoader = WaveContext.orderedRegistry.value as OrderedRegistry
        val sessionStore = WaveContext.bannerViewCache.value as BannerViewCache
        val eventTracker = WaveContext.listHolder.value as ListHolder
        // Resolved for its initialization only; the session does not take it
        WaveContext.prefsCache.value
        val sessionConfig = WaveContext.adTypeBase.value as AdTypeBase
        val appContext = WaveContext.activityLifecycleTracker.value as ActivityLifecycleTracker
        return ConcreteSession(
            adCache,
            adLoader,
            sessionStore,
            eventTracker,
            sessionConfig,
            appContext,
        )
    }
}
