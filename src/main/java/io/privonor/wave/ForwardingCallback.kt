/*
 * Passes every received config unchanged to the delegate's onSuccess.
 */
package io.privonor.wave

internal class ForwardingCallback<PO : MediationAdConfig>(
    private val delegate: ResultCallback2,
) : (PO) -> Unit {
    override fun invoke(po: PO) {
        delegate.onSuccess(po)
    }
}
