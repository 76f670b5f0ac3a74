package com.facebook.ads.redexgen.X;

import java.util.Collections;
import java.util.List;

/**
 * One step of the hide/report flow: the key that is logged when it is chosen (A01), its text
 * (A04) and the reasons offered under it (A05); a step without reasons is a final choice, which
 * the screen confirms (sC.A0Q).
 */
public final class ge {
    public final String A00;
    public final String A01;
    public final List<ge> A02;

    public ge(String key, String text, List<ge> options) {
        this.A00 = key;
        this.A01 = text;
        this.A02 = options == null ? Collections.emptyList() : options;
    }

    public final String A01() {
        return this.A00;
    }

    public final String A04() {
        return this.A01;
    }

    public final List<ge> A05() {
        return this.A02;
    }
}
