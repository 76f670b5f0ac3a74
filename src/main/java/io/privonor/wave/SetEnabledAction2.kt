/*
 * Writes the stored flag into the shared consent state's marketing setting when invoked.
 */
package io.privonor.wave

class SetEnabledAction2(
    private val enabled: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val dataStoreWrapper = WaveContext.consentState.value as ConsentState
        dataStoreWrapper.marketing = enabled
    }
}
