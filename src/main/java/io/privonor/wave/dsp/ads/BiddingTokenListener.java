/*
 * Callback that receives a bidding token string from getBidToken.
 */
package io.privonor.wave.dsp.ads;

public interface BiddingTokenListener {
    void onTokenReady(String str);
}
