/*
 * Reloads consent into the store, then hands that same value to each registered listener.
 */
package io.privonor.wave

internal class NotifyListenersLambda(private val holder: TcfConsentStore) : () -> Unit {
    override fun invoke() {
        holder.consent = holder.loadConsent()
        holder.listeners.forEach { it(holder.consent) }
    }
}
