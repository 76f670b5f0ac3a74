/*
 * Handles the same two ph callbacks as Eb, aimed at _6h. AGb scales elapsed seconds to a toolbar
 * percentage, and AET calls _6h.A09 with false before restyling the toolbar. Both skip the toolbar
 * when _6h.A00 returns null.
 */
package com.facebook.ads.redexgen.X;

/**
 * The close countdown of the expanded template layout _6h: the toolbar's progress fills as the
 * seconds pass, and at the end the toolbar takes the layout's close button style again.
 */
public final class Ed implements ph {
    public final _6h A00;

    public Ed(_6h layout) {
        this.A00 = layout;
    }

    @Override
    public final void AGb(float elapsedSeconds) {
        r2 toolbar = _6h.A00(this.A00);
        if (toolbar != null) {
            // The divisor is the ad info's A0L().A00(), so 4 seconds of 8 gives 50.
            toolbar.setProgress(100.0f * elapsedSeconds / this.A00.getAdInfo().A0L().A00());
        }
    }

    @Override
    public final void AET() {
        _6h.A09(this.A00, false);
        r2 toolbar = _6h.A00(this.A00);
        if (toolbar != null) {
            toolbar.setToolbarActionMode(this.A00.getCloseButtonStyle());
        }
    }
}
