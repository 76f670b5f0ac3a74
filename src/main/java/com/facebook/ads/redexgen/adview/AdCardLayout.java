/*
 * The constructor builds the three children before anything else can touch them, then calls the
 * subclass's layoutContent to arrange them. The getters return those same instances, so a card and
 * its callers always share one container, one title block and one button.
 */
package com.facebook.ads.redexgen.adview;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.redexgen.X.El;
import com.facebook.ads.redexgen.X.Cc;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.qc;
import com.facebook.ads.redexgen.X.uV;

/**
 * Base of the carousel's cards: a media container, the ad's title block and its call-to-action
 * button, built with the card and placed by the card's layoutContent.
 */
public abstract class AdCardLayout extends RelativeLayout {
    private final ServiceRegistry adContextWrapper;
    private final String placementId;
    private final Cc listener;
    private final FrameLayout mediaContainer;
    private final uV titleDescContainer;
    private final El ctaButton;

    public AdCardLayout(ServiceRegistry adContextWrapper, boolean compact, String placementId,
            Cc listener) {
        // The card and every child below are built on the wrapper's ad context.
        super(adContextWrapper.getAdContext());
        Hi context = adContextWrapper.getAdContext();
        this.adContextWrapper = adContextWrapper;
        this.placementId = placementId;
        this.listener = listener;
        this.mediaContainer = new FrameLayout(context);
        qc.A0L(this.mediaContainer);
        // The colors come from the wrapper and compact is passed through. The other two flags are
        // fixed for every card.
        this.titleDescContainer = new uV(context, adContextWrapper.getColors(), false, true, compact);
        qc.A0L(this.titleDescContainer);
        this.ctaButton = new El(context);
        qc.A0H(1001, this.ctaButton);
        // This runs inside the superclass constructor, so a subclass's own field initializers have
        // not run yet. layoutContent must rely only on the getters and its context argument.
        layoutContent(context);
    }

    // Off unless a card says otherwise (AdImageCardView and ImageGridAdView do not).
    public boolean isMediaCollapsible() {
        return false;
    }

    /**
     * Swiping stays off unless a subclass overrides this.
     */
    public boolean isSwipeEnabled() {
        return false;
    }

    public abstract void layoutContent(Hi context);

    public final ServiceRegistry getAdContextWrapper() {
        return adContextWrapper;
    }

    public final FrameLayout getMediaContainer() {
        return mediaContainer;
    }

    public final uV getTitleDescContainer() {
        return titleDescContainer;
    }

    public final El getCtaButton() {
        return ctaButton;
    }

    public final Cc getListener() {
        return listener;
    }
}
