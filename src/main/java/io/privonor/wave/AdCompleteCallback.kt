/*
 * Reports completion by passing the stored ad id to the listener's onComplete when invoked.
 */
package io.privonor.wave

import io.privonor.wave.sdk.PrivonorAdListener

class AdCompleteCallback(private val adId: String, private val listener: PrivonorAdListener) : () -> Unit {
    override fun invoke() {
        listener.onComplete(adId)
    }
}
