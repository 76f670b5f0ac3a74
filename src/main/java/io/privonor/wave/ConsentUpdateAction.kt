/*
 * Passes the flag's key to launchUrl with true when the flag is enabled; otherwise it passes the
 * view model's default consent.
 */
package io.privonor.wave

class ConsentUpdateAction(
    val data: TaggedFlag,
    val traceEvent: AdViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // A null or false enabled falls back to defaultConsent.
        val value = data.enabled == true || traceEvent.defaultConsent.value
        traceEvent.launchUrl(data.key, value)
    }
}
