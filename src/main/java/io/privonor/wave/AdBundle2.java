package io.privonor.wave;

public final class AdBundle2 {
    public final Anchor ad;
    public final BidInfo bid;

    public AdBundle2(Anchor ad, BidInfo bid) {
        this.ad = ad;
        this.bid = bid;
    }
}
