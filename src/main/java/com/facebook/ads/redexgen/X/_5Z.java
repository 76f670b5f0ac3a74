/*
 * All three constructors end in the four-argument one, which stores only the context, the event
 * manager, the player and the token. A03 is the only field that can change. After A0p it stays
 * null, because nothing shown here sets it again.
 */
package com.facebook.ads.redexgen.X;

import android.os.Bundle;

/**
 * The playback logger of an ad's video player (the video views _5y/_6C, ES and FI make one per
 * player, for the ad's client token): it keeps where the player stopped (BR) and lets the player
 * go with A0p. Its players post no events in this build; the last two arguments, null from every
 * caller, are kept as the callers hand them.
 */
public final class _5Z extends BR {
    public final Hi A01;
    public final nG A02;
    public Be A03;
    public final String A04;

    public _5Z(Hi context, nG eventManager, Be player, String clientToken) {
        this.A01 = context;
        this.A02 = eventManager;
        this.A03 = player;
        this.A04 = clientToken;
    }

    public _5Z(Hi context, nG eventManager, Be player, String clientToken, Bundle savedState, Object extra) {
        this(context, eventManager, player, clientToken);
    }

    /**
     * startMs, endMs and muted are not stored either; only the four values of the first
     * constructor are kept.
     */
    public _5Z(Hi context, nG eventManager, Be player, String clientToken, int startMs, int endMs,
            boolean muted, Bundle savedState, Object extra) {
        this(context, eventManager, player, clientToken);
    }

    public final void A0p() {
        this.A03 = null;
    }
}
