package io.privonor.wave

/**
 * Supplies the current ad's settings, or null when there is no current ad.
 */
internal class SettingsSupplier(
    private val settingsHolder: AdViewModel
) : Function0<Any?> {
    /**
     * Null both when there is no current ad and when its settings are null.
     */
    override fun invoke(): Any? = settingsHolder.currentAd?.settings
}
