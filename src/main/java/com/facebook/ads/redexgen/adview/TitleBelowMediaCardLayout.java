/*
 * Builds a card from three views placed by RelativeLayout rules: the media container, the title
 * and description box, and the CTA button. The box is bottom-aligned with the media container, so
 * it sits over the media's lower edge, and the button goes below the media. Collapsing media and
 * swiping are both turned off.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Cc;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.px;
import com.facebook.ads.redexgen.X.qc;
import com.facebook.ads.redexgen.X.uV;

import android.widget.RelativeLayout;

public final class TitleBelowMediaCardLayout extends AdCardLayout {
    /**
     * Twelve times px.A02, cut down to an int.
     */
    public static final int PADDING = (int) (px.A02 * 12.0f);

    @Override
    public final boolean isMediaCollapsible() {
        return false;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    public TitleBelowMediaCardLayout(ServiceRegistry adContextWrapper, String placementId, Cc adEventListener) {
        super(adContextWrapper, true, placementId, adEventListener);
    }

    @Override
    public final void layoutContent(Hi context) {
        uV titleDescContainer = getTitleDescContainer();
        titleDescContainer.setAlignment(3);
        RelativeLayout.LayoutParams titleDescParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 8 is ALIGN_BOTTOM: the box's bottom edge matches the media container's bottom edge.
        titleDescParams.addRule(8, getMediaContainer().getId());
        titleDescContainer.setLayoutParams(titleDescParams);
        titleDescContainer.setPadding(PADDING, PADDING, PADDING, PADDING);
        qc.applyContext(titleDescContainer, getAdContextWrapper());
        RelativeLayout.LayoutParams ctaParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 3 is BELOW, which puts the button under the media container.
        ctaParams.addRule(3, getMediaContainer().getId());
        getCtaButton().setLayoutParams(ctaParams);
        // The media is added first, so the box added after it draws on top of the media.
        addView(getMediaContainer());
        addView(titleDescContainer);
        addView(getCtaButton());
    }
}
