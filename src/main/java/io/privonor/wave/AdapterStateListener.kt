/*
 * Logs the coppa, doNotSell and hasUserConsent values each time consent preferences are delivered.
 * It stores nothing and changes no state.
 */
package io.privonor.wave

/**
 * Kept among the consent settings' entries by the Wave init body: hears the consent settings the
 * mediation adapters follow and logs them for the adapters' state.
 */
internal class AdapterStateListener(private val owner: ConsentHelper) : (ConsentPreferences) -> Unit {
    override fun invoke(preferences: ConsentPreferences) {
        Logger2.instance.trace(
            LogCategory.Consent,
            "Adapters consent state: coppa=${preferences.coppa}, doNotSell=${preferences.doNotSell}, " +
                "hasUserConsent=${preferences.hasUserConsent}",
        )
    }
}
