/*
 * Sets the advertising flag of the shared ConsentState to the held value.
 */
package io.privonor.wave

internal class SetEnabledAction(private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        (WaveContext.consentState.value as ConsentState).advertising = enabled
    }
}
