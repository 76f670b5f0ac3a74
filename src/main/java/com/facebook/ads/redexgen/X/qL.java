/*
 * Each call is a one-way notice with no result; only A02 carries data, the mO event, while the two
 * button taps come with none.
 */
package com.facebook.ads.redexgen.X;

/**
 * The host's listener of the reward video view ES (set through _6f.setVideoAdViewListener): told
 * of the taps on its two buttons (A00 the call to action, A01 the skip, from vF and vG) and of its
 * player's events (A02, from _6d and _6e). The SDK's own members are not in the tree.
 */
public interface qL {
    void A00();

    void A01();

    void A02(mO event);
}
