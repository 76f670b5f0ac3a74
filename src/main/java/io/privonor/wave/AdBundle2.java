package io.privonor.wave;

/**
 * Where an element of the ad UI (the install button) sits: the corner or edge it is pinned to and its
 * margins.
 */
public final class AdBundle2 {
    public final Anchor ad;
    public final BidInfo bid;

    public AdBundle2(Anchor ad, BidInfo bid) {
        this.ad = ad;
        this.bid = bid;
    }
}
