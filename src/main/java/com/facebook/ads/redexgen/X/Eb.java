/*
 * Receives the two callbacks of a ph countdown for the layout _6f. AGb turns each elapsed time
 * into a percentage on the toolbar, which it looks up through _6f.A00 on every call because it may
 * be null. AET first passes false to _6f.A0I, then restyles the toolbar.
 */
package com.facebook.ads.redexgen.X;

/**
 * The close countdown of the video layout _6f's end screen (as Ed is _6h's): the toolbar's
 * progress fills as the seconds pass, and at the end the toolbar takes the layout's close button
 * style again.
 */
public final class Eb implements ph {
    public final _6f A00;

    public Eb(_6f layout) {
        this.A00 = layout;
    }

    @Override
    public final void AGb(float elapsedSeconds) {
        r2 toolbar = _6f.A00(this.A00);
        if (toolbar != null) {
            // With A0L().A00() at 5 and 2.5 seconds elapsed, 100 * 2.5 / 5 sets the bar to 50.
            toolbar.setProgress(100.0f * elapsedSeconds / this.A00.getAdInfo().A0L().A00());
        }
    }

    @Override
    public final void AET() {
        _6f.A0I(this.A00, false);
        r2 toolbar = _6f.A00(this.A00);
        if (toolbar != null) {
            toolbar.setToolbarActionMode(this.A00.getCloseButtonStyle());
        }
    }
}
