package io.privonor.wave

internal object DependencyBundleFactory : () -> ConcreteSession {
    override fun invoke(): ConcreteSession {
        // Each dependency is resolved through its lazy value in this order, so first use triggers
        // their initialization here.
        val adCache = WaveContext.adCache.value
        val adLoader = WaveContext.adLoader.value
        val sessionStore = WaveContext.sessionStore.value
        val eventTracker = WaveContext.eventTracker.value
        // Resolved for its initialization only; the session does not take it
        WaveContext.prefsCache.value
        val sessionConfig = WaveContext.sessionConfig.value
        val appContext = WaveContext.appContext.value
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
