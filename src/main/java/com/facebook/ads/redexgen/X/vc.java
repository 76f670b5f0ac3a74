/*
 * The flag A00 pairs the two calls. A01 sets it only when it pauses, and A00 resumes and clears it
 * only when it is set. A resume therefore never restarts a player that A01 left alone.
 */
package com.facebook.ads.redexgen.X;

/**
 * Pauses a video while a page is over it (A01) and resumes it afterwards (A00): EE's and _5y's
 * (their custom-tab listeners EL and adview/FullScreenPlayerListener call it).
 */
public final class vc {
    public boolean A00;

    public final void A00(Be player) {
        if (this.A00) {
            this.A00 = false;
            player.A0f(player.getVideoStartReason(), 0);
        }
    }

    public final void A01(Be player) {
        if (!player.A0o()) {
            this.A00 = true;
            player.A0j(false, 0);
        }
    }
}
