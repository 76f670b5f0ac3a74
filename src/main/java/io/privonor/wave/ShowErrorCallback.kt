/*
 * Reports to the listener a PrivonorException2 built with 2 and a message naming the ad type
 * expected from request.info. When there is no listener, nothing happens.
 */
package io.privonor.wave

import io.privonor.wave.sdk.PrivonorAdShowListener

internal class ShowErrorCallback(
    private val listener: PrivonorAdShowListener?,
    private val request: TimedEntry
) : () -> Unit {
    override fun invoke() {
        listener?.onError(
            PrivonorException2(
                2,
                "Invalid ad type requested for the placement. Expected: ${request.info.toAdType()}"
            )
        )
    }
}
