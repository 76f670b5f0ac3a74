/*
 * Passes an error with code 2 to the show listener; if there is no listener, nothing happens.
 */
package io.privonor.wave

import io.privonor.wave.sdk.PrivonorAdShowListener

internal class ShowErrorNotifier(
    private val listener: PrivonorAdShowListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onError(PrivonorException2(2, "Invalid adapter state on show"))
    }
}
