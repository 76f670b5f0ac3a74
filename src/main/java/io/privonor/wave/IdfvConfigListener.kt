/*
 * Stores the state on the provider before asking hasConsent. When that check answers false,
 * nothing is fetched, but the stored state stays.
 */
package io.privonor.wave

/**
 * Hears the IFV config in force: the provider keeps it, and when IFV is enabled and allowed the
 * identifier is fetched in the background.
 */
internal class IdfvConfigListener(private val provider: IdfvProvider) : (CounterState) -> Unit {
    override fun invoke(state: CounterState) {
        provider.consentState = state
        if (provider.hasConsent()) {
            TaskRunner.execute(IfvFetchTask(provider))
        }
    }
}
