/*
 * A fluent builder: every setter stores one value and returns the builder, and A0L turns the
 * values set so far into a card. Texts default to empty strings, the icon to HIDE_AD and the three
 * switches to true.
 */
package com.facebook.ads.redexgen.X;

/**
 * Builds the confirmation card (sA) of a hide/report choice: title (A0H), message (A0G), the
 * chosen step's text (A0E), a label under it (A0F), the flow's icon (A0D) on its colour (A0C),
 * and three switches the card keeps (A0I, A0J, A0K).
 */
public final class s9 {
    public final Hi A00;
    public final sE A01;
    public String A02 = "";
    public String A03 = "";
    public String A04 = "";
    public String A05 = "";
    public qn A06 = qn.HIDE_AD;
    public int A07 = -13272859;
    public boolean A08 = true;
    public boolean A09 = true;
    public boolean A0A = true;

    public s9(Hi adContext, sE listener) {
        this.A00 = adContext;
        this.A01 = listener;
    }

    public final s9 A0C(int color) {
        this.A07 = color;
        return this;
    }

    public final s9 A0D(qn icon) {
        this.A06 = icon;
        return this;
    }

    public final s9 A0E(String choice) {
        this.A04 = choice;
        return this;
    }

    public final s9 A0F(String label) {
        this.A05 = label;
        return this;
    }

    public final s9 A0G(String message) {
        this.A03 = message;
        return this;
    }

    public final s9 A0H(String title) {
        this.A02 = title;
        return this;
    }

    public final s9 A0I(boolean value) {
        this.A08 = value;
        return this;
    }

    public final s9 A0J(boolean value) {
        this.A09 = value;
        return this;
    }

    public final s9 A0K(boolean value) {
        this.A0A = value;
        return this;
    }

    /**
     * Each call builds a new card from the fields as they are now. The card reads or copies them
     * all in its constructor, so later setter calls leave cards already built as they are.
     */
    public final sA A0L() {
        return new sA(this);
    }
}
