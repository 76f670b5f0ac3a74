/*
 * Invoked as a no-argument function, it reads the ad manager from ServiceLocator at call time and
 * asks it to generate a bidding token.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.BiddingTokenListener

/**
 * Runs the bid-token request against the shared ad manager; results go only to the listener given
 * here, never returned.
 */
class BiddingTokenRegistrar(private val listener: BiddingTokenListener) : () -> Unit {

    override fun invoke() {
        val adManager: AdManager = ServiceLocator.adManager.value

        adManager.generateBiddingToken(listener)
    }
}
