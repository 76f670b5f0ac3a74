/*
 * Adds grid sizing and CTA helpers to the card base. Subclasses implement bindContent, and the
 * helpers act only on the button AdCardLayout created.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Cc;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.fP;

import java.util.HashMap;
import java.util.Map;

/**
 * A carousel card that also binds the items of its group once they are known (bindContent).
 */
public abstract class AdCardView extends AdCardLayout {
    public AdCardView(ServiceRegistry adContextWrapper, boolean compact, String placementId,
            Cc listener) {
        super(adContextWrapper, compact, placementId, listener);
    }

    public abstract void bindContent(Hi context, CarouselItemGroup itemGroup);

    // The size of one cell of a grid of the given columns across the width, the gaps between them
    // left out; the cells are square.
    public static int[] computeGridDimensions(int width, int count, int gap, int columns) {
        // Example: width 1000, gap 10 and 3 columns give (1000 - 20) / 3 = 326 by integer
        // division, dropping the remainder. columns must be at least 1, or the division throws.
        int cell = (width - gap * (columns - 1)) / columns;
        return new int[] {cell, cell};
    }

    // Shows the card's call-to-action button (added to the card if it is not in it yet).
    public final void showCtaView() {
        // The parent check keeps the button from being added twice, because addView throws for a
        // view that already has a parent.
        if (getCtaButton().getParent() == null) {
            addView(getCtaButton());
        }
        getCtaButton().setVisibility(VISIBLE);
    }

    // The button takes the tapped item's app info and click parameters.
    public final void setCTAInfo(fP appInfo, Map<String, String> params) {
        // The map is copied, so later edits to the caller's params do not reach the button.
        getCtaButton().setCta(appInfo, null, new HashMap<>(params));
    }
}
