/*
 * Applies an incoming config to the install-referrer controller by storing it in prefs, then
 * updating settings, config and listeners in that order.
 */
package io.privonor.wave

internal class InstallReferrerUpdater(private val owner: InstallReferrerController) :
    Function1<AdapterConfigsMessage?, Unit> {
    override fun invoke(config: AdapterConfigsMessage?) {
        // A null message or a missing timeoutConfig reuses owner.config, so the current config is
        // saved again.
        val effectiveConfig = config?.timeoutConfig ?: owner.config
        PrefsCache.saveObject(
            owner.storage,
            "install_referrer_config",
            effectiveConfig,
            NullableValues::class.java
        )
        // Settings are assigned before listeners are notified, so listeners receive the new value.
        owner.settings = InstallReferrerController.toSettings(effectiveConfig)
        owner.config = effectiveConfig
        owner.listeners.setValue(owner.settings)
    }
}
