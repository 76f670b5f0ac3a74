/*
 * Builds an ad view in which the media fills the whole area and a strip anchored to the bottom
 * carries the title and description, optional page details and the CTA button. The constructor
 * computes one click result from the placement through a new AdClickHandler. That result decides
 * whether the media is wrapped in a centered frame and made clickable, and how the click is
 * routed. Title, secondary title and page details can also forward clicks to the CTA button. A1Q
 * releases the handler once the superclass has torn down its part.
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

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Arrays;

public final class LinearCtaAdView extends un implements AdViewListener {
    public final r9 adContext;
    public final LA placement;
    public final AdClickHandler viewHandler;
    /**
     * The two-line flag also goes to the superclass as is, while the superclass is always told
     * true here; it switches the strip between a side-by-side row and a stacked column.
     */
    public LinearCtaAdView(ur adRenderContext, boolean shouldUseTwoLineTitle) {
        super(adRenderContext, true);
        this.adContext = adRenderContext.A0C();
        this.placement = adRenderContext.A05();
        Hi wrappedAdsContext = adRenderContext.A06();
        RelativeLayout cta = new RelativeLayout(wrappedAdsContext);
        RelativeLayout.LayoutParams ctaLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 12 is ALIGN_PARENT_BOTTOM, so the strip sits at the bottom edge and the media added
        // later fills the area behind it.
        ctaLayoutParams.addRule(12);
        ViewUtils.applyBackground(cta, getAdContextWrapper());
        Hi adsContextWrapper2 = adRenderContext.A06();
        LinearLayout textContainer = new LinearLayout(adsContextWrapper2);
        // With a two-line title the title and button sit side by side; otherwise title, page
        // details and button stack top to bottom.
        textContainer.setOrientation(shouldUseTwoLineTitle ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        textContainer.setGravity(Gravity.BOTTOM);
        ViewUtils.disableClipping(textContainer);
        RelativeLayout.LayoutParams containerLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        // Inset by A09 on the left, right and bottom only, so the strip's content has no gap above
        // it.
        containerLayoutParams.setMargins(A09, 0, A09, A09);
        // Row mode: the button wraps its content and is pushed A09 away from the title. Column
        // mode: the button spans the full width and gets A09 of space above it.
        int buttonWidth = shouldUseTwoLineTitle ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams buttonLayoutParams3 =
                new LinearLayout.LayoutParams(
                        buttonWidth,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams3.setMargins(shouldUseTwoLineTitle ? A09 : 0, shouldUseTwoLineTitle ? 0 : A09, 0, 0);
        // Width 0 with weight 1 in row mode makes the title take whatever width the button leaves.
        // In column mode it simply matches the parent.
        int titleWidth = shouldUseTwoLineTitle ? 0 : LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams titleLayoutParams2 =
                new LinearLayout.LayoutParams(
                        titleWidth,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        titleLayoutParams2.setMargins(0, 0, 0, 0);
        titleLayoutParams2.weight = 1.0f;
        // The title is added first, so it comes before the button in either orientation.
        textContainer.addView(this.getTitleDescContainer(), titleLayoutParams2);
        this.viewHandler = new AdClickHandler();
        // The click result is computed once. Its A00 flag chooses the media click wiring below,
        // and its A01 value is handed on right away.
        pr adClickResult = this.viewHandler.A02(this.placement);
        adRenderContext.A06().A0H().A00(adClickResult.A01);
        // Page details appear only in the stacked layout, between the title and the button,
        // because they are added before the button.
        if (adRenderContext.hasPageDetails() && !shouldUseTwoLineTitle) {
            Hi adsContextWrapper =
                    adRenderContext.A06();
            PageDetailsView pageDetailsView =
                    new PageDetailsView(adsContextWrapper);
            pageDetailsView.setPageDetails(adRenderContext.A05().A35());
            // The same size is used for width and height, so the icon is square.
            final int pageDetailsSize =
                    configProvider.getConfig()
                            .getPageDetailsConfig()
                            .getIconConfig()
                            .getSize(true);
            pageDetailsView.setSize(pageDetailsSize, pageDetailsSize);
            qc.A0H(1007, pageDetailsView);
            LinearLayout.LayoutParams pageDetailsLayoutParams = new LinearLayout.LayoutParams(-1, -2);
            pageDetailsLayoutParams.setMargins(0, A09, 0, 0);
            textContainer.addView(pageDetailsView,
                    pageDetailsLayoutParams);
            if (mv.shouldBindPageDetails(adRenderContext.A06())) {
                // The CTA button serves as the click listener, so a tap on the page details acts
                // like a tap on the button.
                pageDetailsView.setOnClickListener(this.getCtaButton());
            }
        }
        textContainer.addView(this.getCtaButton(), buttonLayoutParams3);
        cta.addView(textContainer, containerLayoutParams);
        this.getCtaButton().bind(adRenderContext.A05(),
                adRenderContext.getSecondaryTitle());
        View mediaView = adRenderContext.A02();
        // Without media nothing is added. Media that needs no click wiring (A00 false and mv.A1J
        // false) is added bare at full size. Every other case takes the wrapped branch.
        if (mediaView == null || (!adClickResult.A00 && !mv.A1J(this.getAdContextWrapper()))) {
            if (mediaView != null) {
                this.addView(mediaView, new RelativeLayout.LayoutParams(-1, -1));
            }
        } else {
            FrameLayout.LayoutParams mediaLayoutParams;
            // Row mode fits the media to the height, column mode to the width. The full-size frame
            // centers it either way.
            if (shouldUseTwoLineTitle) {
                mediaLayoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                mediaLayoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            mediaLayoutParams.gravity = Gravity.CENTER;
            Hi adsContextWrapper =
                    adRenderContext.A06();
            FrameLayout clickThrough =
                    new FrameLayout(adsContextWrapper);
            clickThrough.addView(mediaView, mediaLayoutParams);
            RelativeLayout.LayoutParams clickThroughLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
            this.addView(clickThrough, clickThroughLayoutParams);
            if (adClickResult.A00) {
                // When A00 is set, tapping the media calls the CTA button's A0E with a fixed
                // string taken from the table.
                mediaView.setOnClickListener(view -> {
                    this.getCtaButton().A0E(decodeString(0, 5, 88));
                });
            } else {
                // Otherwise the media click goes through tl.A00 with a PrimaryCtaClickListener
                // bound to this view.
                tl.A00(mediaView, mv.A1K(getAdContextWrapper()), new PrimaryCtaClickListener(this));
            }
        }
        // The strip is added after the media, so it draws on top of it.
        this.addView(cta, ctaLayoutParams);
        // Title and secondary title forward clicks to the CTA button only when mv.shouldBindTitle
        // allows it. The secondary title may be null.
        if (mv.shouldBindTitle(adRenderContext.A06())) {
            this.getTitleDescContainer().setCTAClickListener(this.getCtaButton());
            if (adRenderContext.getSecondaryTitle() != null) {
                adRenderContext.getSecondaryTitle().setCTAClickListener(this.getCtaButton());
            }
        }
    }
    @Override
    public final void A1Q() {
        super.A1Q();
        // Releases the handler built in the constructor, after the superclass has run its own A1Q.
        this.viewHandler.release();
    }
    @Override
    public final void A1X(fE adDataBundle, String uniqueUdid, double viewabilityThreshold, Bundle scarAdDataBundle) {
        super.A1X(adDataBundle, uniqueUdid, viewabilityThreshold, scarAdDataBundle);
    }
    @Override
    public final boolean A1g() {
        return true;
    }
    // Decodes a slice of the key table into a string.
    public static String decodeString(int offset, int count, int mod) {
        // copyOfRange throws if offset is past the table's end. Each byte then has mod plus 41
        // subtracted, wrapping within byte range, and the result becomes a String in the platform
        // default charset.
        byte[] decoded = Arrays.copyOfRange(keyTable, offset, offset + count);
        for (int i = 0; i < decoded.length; ++i) {
            decoded[i] = (byte)(decoded[i] - mod - 41);
        }
        return new String(decoded);
    }
    public static void initKeyTable() {
        keyTable = new byte[]{-22,-18,-30,-24,-26};
    }
    public static byte[] keyTable;
    static {
        // Fills the table when the class loads, so decodeString never sees it null.
        initKeyTable();
    }
}
