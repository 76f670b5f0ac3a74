/*
 * Builds an ad view stacked from the bottom up: the CTA button is pinned to the bottom, optional
 * page details sit directly above it, and a frame above those fills the rest up to the top with
 * the title and description centered in it. The click result from a new AdClickHandler picks how
 * media clicks are routed. Title and page details may forward clicks to the CTA button. A1X caps
 * the title width from the device screen width and a scale factor, and A1Q releases the handler.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.AdClickHandler;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X.fE;
import com.facebook.ads.redexgen.X.mv;
import com.facebook.ads.redexgen.X.pr;
import com.facebook.ads.redexgen.X.qc;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.tl;
import com.facebook.ads.redexgen.X.un;
import com.facebook.ads.redexgen.X.ur;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.Arrays;

public final class OverlayCtaAdView extends un implements AdViewListener {
    public final r9 adContext;
    public final LA placement;
    public final TitleDescContainer titleDescContainer2;
    public final PageDetailsView pageDetailsView;
    public final AdClickHandler viewHandler;
    /**
     * Set once at class load from the system display metrics, in pixels. It does not follow later
     * rotation or window size.
     */
    public static final int screenWidth;


    public OverlayCtaAdView(ur adRenderContext, boolean shouldUseTwoLineTitle) {
        super(adRenderContext, shouldUseTwoLineTitle);
        this.adContext = adRenderContext.A0C();
        this.placement = adRenderContext.A05();
        int titleDescContainerPaddingTop;
        int titleDescContainerId;
        Hi titleAndDescriptionContainerWrapper = adRenderContext.A06();
        View adView = adRenderContext.A02();
        this.titleDescContainer2 = new TitleDescContainer(titleAndDescriptionContainerWrapper, adView);
        // The title and description come from the superclass and are placed inside a container
        // built around the ad's media view.
        this.titleDescContainer2.attachTitleDesc(this.getTitleDescContainer(), shouldUseTwoLineTitle);
        RelativeLayout.LayoutParams ctaLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 12 pins the button to the parent's bottom, with an A09 margin on every side.
        ctaLayoutParams.addRule(12);
        ctaLayoutParams.setMargins(A09, A09, A09, A09);
        this.getCtaButton().setLayoutParams(ctaLayoutParams);
        if (adRenderContext.hasPageDetails()) {
            Hi adsContextWrapper = adRenderContext.A06();
            this.pageDetailsView = new PageDetailsView(adsContextWrapper);
            this.pageDetailsView.setPageDetails(adRenderContext.A05().A35());
            qc.A0H(1007, this.pageDetailsView);
            RelativeLayout.LayoutParams pageDetailsLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            // Rule 2 is ABOVE, which places the page details just over the CTA button.
            pageDetailsLayoutParams.addRule(2, this.getCtaButton().getId());
            // The top margin is A09 minus half of A09 in integer division. For example, 16 gives 8
            // and 15 gives 8.
            pageDetailsLayoutParams.setMargins(A09, A09 - A09 / 2, A09, 0);
            this.pageDetailsView.setLayoutParams(pageDetailsLayoutParams);
            // The text frame is laid out above whichever view is just below it: the page details
            // if present, else the button.
            titleDescContainerId = this.pageDetailsView.getId();
            // With page details, the top offset shrinks by half of A09, which leaves more height
            // for the text.
            titleDescContainerPaddingTop = adRenderContext.getTopOffset() - (A09 / 2);
        } else {
            this.pageDetailsView = null;
            titleDescContainerId = this.getCtaButton().getId();
            titleDescContainerPaddingTop = adRenderContext.getTopOffset();
        }
        Hi adsContextWrapper2 = adRenderContext.A06();
        FrameLayout textContainer = new FrameLayout(adsContextWrapper2);
        RelativeLayout.LayoutParams containerLayoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
        // Rule 10 (top of parent) plus ABOVE that view makes the frame stretch from the top edge
        // down to it, less the top margin.
        containerLayoutParams2.addRule(10);
        containerLayoutParams2.addRule(2, titleDescContainerId);
        containerLayoutParams2.setMargins(0, titleDescContainerPaddingTop, 0, 0);
        textContainer.setLayoutParams(containerLayoutParams2);
        FrameLayout.LayoutParams titleLayoutParams2 = new FrameLayout.LayoutParams(-1, -2);
        // Gravity 17 is CENTER, so the title block sits in the middle of the space left over.
        titleLayoutParams2.gravity = 17;
        titleLayoutParams2.setMargins(A09, 0, A09, 0);
        textContainer.addView(this.titleDescContainer2, titleLayoutParams2);
        this.addView(textContainer);
        if (this.pageDetailsView != null) {
            this.addView(this.pageDetailsView);
        }
        this.addView(this.getCtaButton());
        this.getCtaButton().bind(adRenderContext.A05(),
                adRenderContext.getSecondaryTitle());
        View mediaView = adRenderContext.A02();
        this.viewHandler = new AdClickHandler();
        pr adClickResult = this.viewHandler.A02(this.placement);
        adRenderContext.A06().A0H().A00(adClickResult.A01);
        // With A00 set, a media tap calls the CTA button's A0E with a fixed string from the table.
        // Otherwise the media is wired only when mv.A1J allows it.
        if (mediaView != null && adClickResult.A00) {
            mediaView.setOnClickListener(view -> {
                this.getCtaButton().A0E(decodeString(0, 5, 75));
            });
        } else if (mediaView != null && mv.A1J(this.getAdContextWrapper())) {
            tl.A00(mediaView, mv.A1K(getAdContextWrapper()), new SecondaryCtaClickListener(this));
        }
        if (mv.shouldBindTitle(adRenderContext.A06())) {
            this.getTitleDescContainer().setCTAClickListener(this.getCtaButton());
            if (adRenderContext.getSecondaryTitle() != null) {
                adRenderContext.getSecondaryTitle().setCTAClickListener(this.getCtaButton());
            }
        }
        // Page details forward clicks only when they exist and mv.shouldBindPageDetails allows it.
        if (this.pageDetailsView != null && mv.shouldBindPageDetails(adRenderContext.A06())) {
            this.pageDetailsView.setOnClickListener(this.getCtaButton());
        }
    }
    @Override
    public final boolean A0A() {
        return false;
    }
    @Override
    public final boolean A0H() {
        return false;
    }
    @Override
    public final void A1Q() {
        super.A1Q();
        // Releases the handler built in the constructor, after the superclass has run its A1Q.
        this.viewHandler.release();
    }
    @Override
    public final void A1X(fE adDataBundle, String uniqueUdid, double viewabilityThreshold, Bundle scarAdDataBundle) {
        super.A1X(adDataBundle, uniqueUdid, viewabilityThreshold, scarAdDataBundle);
        // The guard skips zero or negative factors, which would give an infinite or negative
        // width. For example, screenWidth 1080, A09 24 and factor 0.5 give (1080 - 48) / 0.5 =
        // 2064.
        if (viewabilityThreshold > 0.0D) {
            int designWidth = (int) ((screenWidth - A09 * 2) / viewabilityThreshold);
            this.titleDescContainer2.setMaxWidth(designWidth);
        }
    }
    @Override
    public final boolean A1g() {
        return false;
    }
    // Decodes a slice of the key table into a string.
    public static String decodeString(int offset, int count, int mod) {
        // copyOfRange throws if offset is past the table's end. Each byte is XORed with mod and
        // then with 22, and the result becomes a String in the platform default charset.
        byte[] decoded = Arrays.copyOfRange(keyTable, offset, offset + count);
        for (int i = 0; i < decoded.length; ++i) {
            decoded[i] = (byte)(decoded[i] ^ mod ^ 22);
        }
        return new String(decoded);
    }
    public static void initKeyTable() {
        keyTable = new byte[]{52,48,60,58,56};
    }
    public static byte[] keyTable;
    static {
        initKeyTable();
        // The table and the screen width are both set at class load, before any instance or
        // decodeString call can use them.
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
