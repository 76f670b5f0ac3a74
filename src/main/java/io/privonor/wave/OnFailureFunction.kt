/*
 * Wraps a ResultCallback2 as a function, forwarding each exception unchanged to its onFailure.
 */
package io.privonor.wave

class OnFailureFunction(private val receiver: ResultCallback2) : (Exception) -> Unit {
    override fun invoke(
        error: Exception
    ) {
        receiver.onFailure(error)
    }
}
