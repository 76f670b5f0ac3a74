package io.privonor.wave

/**
 * Supplies the current ad's settings, or null when there is no current ad.
 */
internal class SettingsSupplier(
    private val settingsHolder: AdViewModel
) : Function0<ConsentState2?> {
    /**
     * Null both when there is no current ad and when its settings are null.
     */
    override fun invoke(): ConsentState2? = settingsHolder.currentAd?.result?.metadata
}
