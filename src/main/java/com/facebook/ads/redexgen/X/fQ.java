/*
 * Value holder for the playback and tracking settings that fE.A00 builds: two lists, two longs and
 * five booleans, stored as given and read back through getters. The longs and booleans are not
 * final, but no code here changes them after construction.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class fQ implements Serializable {
    public static final long serialVersionUID = -2102939945352398575L;

    public final List<String> A08;
    public long A00;
    public long A01;
    public boolean A04;
    public boolean A02;
    public boolean A03;
    public boolean A05;
    public boolean A06;
    public final List<o9> A07;

    /**
     * Parameter order matches the arguments fE.A00 passes, so reordering here must be mirrored
     * there.
     */
    public fQ(
            List<String> keywords,
            long delayMs,
            long durationMs,
            boolean autoplay,
            boolean muted,
            boolean looping,
            boolean skippable,
            boolean fullscreen,
            List<o9> trackers) {
        this.A08 = keywords;
        this.A00 = delayMs;
        this.A01 = durationMs;
        this.A04 = autoplay;
        this.A02 = muted;
        this.A03 = looping;
        this.A05 = skippable;
        this.A06 = fullscreen;
        this.A07 = trackers;
    }

    public final long A00() {
        return A00;
    }

    public final long A01() {
        return A01;
    }

    /**
     * Returns an unmodifiable view. Callers cannot add or remove through it, but changes to the
     * backing list still show through.
     */
    public final List<o9> A02() {
        return Collections.unmodifiableList(A07);
    }

    public final List<String> A03() {
        return Collections.unmodifiableList(A08);
    }

    /**
     * Getter and field letters differ. A04 returns A02, A05 returns A03, A06 returns A04, A07
     * returns A05 and A08 returns A06.
     */
    public final boolean A04() {
        return A02;
    }

    public final boolean A05() {
        return A03;
    }

    public final boolean A06() {
        return A04;
    }

    public final boolean A07() {
        return A05;
    }

    public final boolean A08()
    {
        return A06;
    }
}
