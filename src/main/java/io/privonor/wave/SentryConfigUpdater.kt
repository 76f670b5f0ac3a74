package io.privonor.wave

/**
 * Stores the Sentry log configuration and rebuilds the log filter from it.
 */
class SentryConfigUpdater(@JvmField val owner: SentryLogConfigurator) : (AdapterConfigsMessage?) -> Unit {
    private val PREF_SENTRY_LOG_CONFIG = "SENTRY_LOG_CONFIG"

    override fun invoke(configs: AdapterConfigsMessage?) {
        // Without a new meta config, the current one is stored again.
        val config = configs?.networkConfig?.meta ?: owner.config
        PrefsCache.saveObject(owner.configStore, PREF_SENTRY_LOG_CONFIG, config, LogConfig2::class.java)
        owner.config = config
        // The filter is rebuilt from the stored config so the sinks always match what was saved.
        owner.filter = SentryLogConfigurator.buildFilter(owner.config)
        owner.logSinks.setValue(owner.filter)
    }
}
