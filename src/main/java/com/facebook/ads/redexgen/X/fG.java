/*
 * Mutable builder: every setter stores one field and returns this so calls chain, and A0Q copies
 * the current values into a new fH. Later changes to the builder's fields therefore do not reach a
 * built fH, though the fb object is shared. Unset fields keep their defaults: -1 for A01, A02 and
 * A04, Integer.MAX_VALUE for A03, A0A true, and the other flags false. Trace values by field: A02,
 * set by A0F, feeds fH.A02; A03, set by A0E, feeds fH.A03; A04, set by A0D, feeds fH.A04.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * Delivery settings of an ad unit (fE.A00): its request id, expiry, time to live, caps, the
 * full-screen options fb, the placement values and the play flags. A0Q builds the unit's fH from
 * them.
 */
public final class fG implements Serializable {
    public static final long serialVersionUID = 1L;
    public String A00;
    public long A01 = -1;
    public int A02 = -1;
    public int A03 = Integer.MAX_VALUE;
    public int A04 = -1;
    public fb A05;
    public String A06;
    public int A07;
    public int A08;
    public int A09;
    public boolean A0A = true;
    public boolean A0B;
    public boolean A0C;
    // The unit's video url (read under a hidden key, so none is set from JSON).
    public String A0E;

    public final fG A0D(int minInterval) {
        this.A04 = minInterval;
        return this;
    }

    public final fG A0E(int maxImpressions) {
        this.A03 = maxImpressions;
        return this;
    }

    public final fG A0F(int ttl) {
        this.A02 = ttl;
        return this;
    }

    public final fG A0G(int skipDelay) {
        this.A09 = skipDelay;
        return this;
    }

    public final fG A0H(int height) {
        this.A08 = height;
        return this;
    }

    public final fG A0I(int width) {
        this.A07 = width;
        return this;
    }

    public final fG A0J(long expiry) {
        this.A01 = expiry;
        return this;
    }

    public final fG A0K(fb fullScreenOptions) {
        this.A05 = fullScreenOptions;
        return this;
    }

    public final fG A0L(String requestId) {
        this.A00 = requestId;
        return this;
    }

    public final fG A0M(String placementType) {
        this.A06 = placementType;
        return this;
    }

    public final fG A0N(boolean autoplay) {
        this.A0A = autoplay;
        return this;
    }

    public final fG A0O(boolean muted) {
        this.A0B = muted;
        return this;
    }

    public final fG A0P(boolean skippable) {
        this.A0C = skippable;
        return this;
    }

    /**
     * Builds a new fH on every call, so calling twice gives two separate objects with equal
     * values.
     */
    public final fH A0Q() {
        return new fH(this);
    }
}
