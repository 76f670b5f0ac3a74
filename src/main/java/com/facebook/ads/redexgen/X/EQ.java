/*
 * Builds an end card's image layout once per layout version, when its first image's load finishes.
 * A callback that is stale, or whose shared load state is already marked, does nothing. Otherwise
 * it marks the state and picks the layout from the shape of the loaded image.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

/**
 * Told when vU's first image has loaded: unless the card was rebuilt since (its layout version
 * moved on) or the layout is already built, it builds the card with the two images, side by side
 * for a tall image, stacked for a wide one and without them when the image failed.
 */
public final class EQ implements Eu {
    public final vU A00;
    public final int A01;
    public final _1g A02;
    public final RelativeLayout A03;
    public final int A04;
    public final El A05;
    public final uP A06;
    public final uP A07;

    public EQ(vU endCard, int layoutVersion, _1g loadState, RelativeLayout root, int width, El cta,
            uP imageA, uP imageB) {
        this.A00 = endCard;
        this.A01 = layoutVersion;
        this.A02 = loadState;
        this.A03 = root;
        this.A04 = width;
        this.A05 = cta;
        this.A06 = imageA;
        this.A07 = imageB;
    }

    @Override
    public final void A00(boolean loaded) {
        // A02 may be shared by several callbacks; only the first one for the current layout
        // version gets past this check.
        if (this.A02.A00 || this.A01 != this.A00.getLayoutVersion()) {
            return;
        }
        // Set before building, so a callback that arrives during or after the build returns early.
        this.A02.A00 = true;
        vO layoutType = vO.A05;
        Drawable image = this.A06.getDrawable();
        // A failed load, no drawable, or an intrinsic height that is not positive (a colour
        // drawable reports -1) keeps A05.
        if (loaded && image != null && image.getIntrinsicHeight() > 0) {
            // Width less than height picks A06, e.g. 600×800; a square or wide image, e.g.
            // 800×800, picks A04.
            layoutType = image.getIntrinsicWidth() < image.getIntrinsicHeight() ? vO.A06 : vO.A04;
        }
        this.A00.addCarouselLayout(this.A03, this.A04, this.A05, layoutType, this.A06, this.A07);
    }
}
