/*
 * When invoked, logs a bid-token callback trace that carries the token, then hands that same token
 * to the listener's onTokenReady.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.BiddingTokenListener

class BidTokenReadyCallback(
    private val listener: BiddingTokenListener,
    private val token: String,
) : () -> Unit {
    override fun invoke() {
        Analytics.instance.trace(
            LogCategory.BidToken,
            LogCategory.Callback,
            "Calling bid token listener",
            BidTokenType.INSTANCE to token
        )
        listener.onTokenReady(token)
    }
}
