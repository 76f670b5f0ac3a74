/*
 * Stores fifteen values from the caller in final fields and passes them, reordered, to _6p's
 * constructor on each A03 call.
 */
package com.facebook.ads.redexgen.X;

/**
 * Builds the call-to-action panel of the video views and template layouts (_5y, _6C, _6f, _6h)
 * from what they hand in; A03 gives the panel. Which of the two panels (_6p, _6q) the SDK chose
 * for which media is not in the tree: A03 gives _6p.
 */
public final class uX {
    public final float A00;
    public final String A01;
    public final Hi A02;
    public final fN A03;
    public final LA A04;
    public final r9 A05;
    public final El A06;
    public final int A07;
    public final boolean A08;
    public final nG A09;
    public final c2 A0A;
    public final qT A0B;
    public final Am A0C;
    public final nO A0D;
    public final boolean A0E;

    /**
     * All fields are final and set only here, so every panel built from one uX shares the same
     * button, colours and listeners.
     */
    public uX(float aspectRatio, String origin, Hi context, fN colors, LA adData, r9 listener, El ctaButton,
            int inset, boolean badgeOnly, nG eventManager, c2 viewabilityChecker, qT touchDataRecorder,
            Am timerView, nO eventDispatcher, boolean highlightCta) {
        this.A00 = aspectRatio;
        this.A01 = origin;
        this.A02 = context;
        this.A03 = colors;
        this.A04 = adData;
        this.A05 = listener;
        this.A06 = ctaButton;
        this.A07 = inset;
        this.A08 = badgeOnly;
        this.A09 = eventManager;
        this.A0A = viewabilityChecker;
        this.A0B = touchDataRecorder;
        this.A0C = timerView;
        this.A0D = eventDispatcher;
        this.A0E = highlightCta;
    }

    public final Es A03() {
        // Each call builds a new _6p, so two calls give two panels wired to the same button, A06.
        return new _6p(this.A02, this.A06, this.A07, this.A08, this.A03, this.A01, this.A09, this.A05, this.A0A,
                this.A0B, this.A04, this.A0C, this.A0D, this.A0E);
    }
}
