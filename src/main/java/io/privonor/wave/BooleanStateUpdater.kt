/*
 * Re-reads the request flag from the consent source. Only when it differs from the cached consent
 * does it store the new value and notify the holder.
 */
package io.privonor.wave

internal class BooleanStateUpdater(private val holder: ConsentListenerBase) : () -> Unit {
    override fun invoke() {
        val source = holder.consentSource
        val newValue = source.isRequestEnabled(holder.scheduler)
        if (newValue == holder.consent) return
        holder.consent = newValue
        holder.onConsentChanged(newValue)
    }
}
