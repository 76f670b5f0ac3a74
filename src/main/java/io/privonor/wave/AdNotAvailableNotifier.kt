/*
 * Reports to the optional show listener, if one is set, that no ad is available, passing a
 * PrivonorException2 with code 2.
 */
package io.privonor.wave

import io.privonor.wave.sdk.PrivonorAdShowListener

internal class AdNotAvailableNotifier(private val listener: PrivonorAdShowListener?) : () -> Unit {
    override operator fun invoke() {
        listener?.onError(
            PrivonorException2(2, "Ad is not available")
        )
    }
}
