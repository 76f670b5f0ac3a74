package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.Arrays;

/**
 * Lays out a call-to-action button pinned to the bottom, optional page details just above it, and
 * the title and description centred in the space above those.
 */
public final class OverlayCtaAdView extends BaseAdLayout implements AdViewListener {
    public final AdEventLogger adContext;
    public final AdConfig2 placement;
    public final TitleDescContainer titleDescContainer2;
    public final PageDetailsView pageDetailsView;
    public final ClickHandlerFactory viewHandler;
    public static final int screenWidth;


    public OverlayCtaAdView(AdRenderContext adRenderContext, boolean shouldUseTwoLineTitle) {
        super(adRenderContext, shouldUseTwoLineTitle);
        this.adContext = adRenderContext.getEventLogger();
        this.placement = adRenderContext.getAdConfig();
        int titleDescContainerPaddingTop;
        int titleDescContainerId;
        Hi titleAndDescriptionContainerWrapper = adRenderContext.getAdContext();
        View adView = adRenderContext.getAdView();
        this.titleDescContainer2 = new TitleDescContainer(titleAndDescriptionContainerWrapper, adView);
        this.titleDescContainer2.attachTitleDesc(this.getTitleDescContainer(), shouldUseTwoLineTitle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and rule 12 is ALIGN_PARENT_BOTTOM, so the
        // button spans the width at the bottom edge.
        RelativeLayout.LayoutParams ctaLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        ctaLayoutParams.addRule(12);
        ctaLayoutParams.setMargins(PADDING, PADDING, PADDING, PADDING);
        this.getCtaButton().setLayoutParams(ctaLayoutParams);
        if (adRenderContext.hasPageDetails()) {
            Hi adsContextWrapper = adRenderContext.getAdContext();
            this.pageDetailsView = new PageDetailsView(adsContextWrapper);
            this.pageDetailsView.setPageDetails(adRenderContext.getAdConfig().getPlacementConfig());
            ViewUtils.setTagValue(1007, this.pageDetailsView);
            RelativeLayout.LayoutParams pageDetailsLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            pageDetailsLayoutParams.addRule(2, this.getCtaButton().getId());
            // The top margin is half the padding, using integer division: padding 16 gives 8, and
            // padding 15 gives 8.
            pageDetailsLayoutParams.setMargins(PADDING, PADDING - PADDING / 2, PADDING, 0);
            this.pageDetailsView.setLayoutParams(pageDetailsLayoutParams);
            // The text container is placed above whichever view sits directly over the button.
            // With page details present, its top margin shrinks by half the padding to make room.
            titleDescContainerId = this.pageDetailsView.getId();
            titleDescContainerPaddingTop = adRenderContext.getTopOffset() - (PADDING / 2);
        } else {
            this.pageDetailsView = null;
            titleDescContainerId = this.getCtaButton().getId();
            titleDescContainerPaddingTop = adRenderContext.getTopOffset();
        }
        Hi adsContextWrapper2 = adRenderContext.getAdContext();
        FrameLayout textContainer = new FrameLayout(adsContextWrapper2);
        RelativeLayout.LayoutParams containerLayoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
        // Rules 10 and 2 are ALIGN_PARENT_TOP and ABOVE, so the container fills the space from the
        // top down to its anchor.
        containerLayoutParams2.addRule(10);
        containerLayoutParams2.addRule(2, titleDescContainerId);
        containerLayoutParams2.setMargins(0, titleDescContainerPaddingTop, 0, 0);
        textContainer.setLayoutParams(containerLayoutParams2);
        FrameLayout.LayoutParams titleLayoutParams2 = new FrameLayout.LayoutParams(-1, -2);
        // Gravity 17 is CENTER, which centres the title block vertically in that space.
        titleLayoutParams2.gravity = 17;
        titleLayoutParams2.setMargins(PADDING, 0, PADDING, 0);
        textContainer.addView(this.titleDescContainer2, titleLayoutParams2);
        this.addView(textContainer);
        if (this.pageDetailsView != null) {
            this.addView(this.pageDetailsView);
        }
        this.addView(this.getCtaButton());
        this.getCtaButton().bind(adRenderContext.getAdConfig(),
                adRenderContext.getSecondaryTitle());
        View mediaView = adRenderContext.getAdView();
        this.viewHandler = ClickHandlerFactory.create(adRenderContext.getAdContext(),
                this.placement,
                this);
        AdClickResult adClickResult = this.viewHandler.createResult(this.placement);
        // This runs during construction, before any user click.
        adRenderContext.getAdContext().getNavigator().open(adClickResult.landingUrl);
        // When the result is handled, a media tap is routed through the button. Otherwise the
        // media view is bound only if the context allows view clicks.
        if (mediaView != null && adClickResult.handled) {
            mediaView.setOnClickListener(view -> {
                this.getCtaButton().triggerClick(decodeString(0, 5, 75));
            });
        } else if (mediaView != null && AdClickUtils.isViewClickable(this.getAdContextWrapper())) {
            ViewClickBinder.bind(mediaView, AdClickUtils.getClickTarget(getAdContextWrapper()), new SecondaryCtaClickListener(this));
        }
        if (AdClickUtils.shouldBindTitle(adRenderContext.getAdContext())) {
            this.getTitleDescContainer().setCTAClickListener(this.getCtaButton());
            if (adRenderContext.getSecondaryTitle() != null) {
                adRenderContext.getSecondaryTitle().setCTAClickListener(this.getCtaButton());
            }
        }
        if (this.pageDetailsView != null && AdClickUtils.shouldBindPageDetails(adRenderContext.getAdContext())) {
            this.pageDetailsView.setOnClickListener(this.getCtaButton());
        }
    }
    @Override
    public final boolean shouldUseCompactLayout() {
        return false;
    }
    @Override
    public final boolean shouldShowOverMedia() {
        return false;
    }
    @Override
    public final void pauseAd() {
        super.pauseAd();
        // The click handler is released after the base pause, on every pause.
        this.viewHandler.release();
    }
    @Override
    public final void bindAdData(AdDataBundle adDataBundle, String uniqueUdid, double viewabilityThreshold, Bundle scarAdDataBundle) {
        super.bindAdData(adDataBundle, uniqueUdid, viewabilityThreshold, scarAdDataBundle);
        // The guard keeps zero or negative thresholds out of the division. For example, width
        // 1080, padding 16 and threshold 2.0 give (1080 - 32) / 2 = 524.
        if (viewabilityThreshold > 0.0D) {
            int designWidth = (int) ((screenWidth - PADDING * 2) / viewabilityThreshold);
            this.titleDescContainer2.setMaxWidth(designWidth);
        }
    }
    @Override
    public final boolean isFullscreenRequired() {
        return false;
    }
    // Decodes a slice of the key table into a string.
    public static String decodeString(int offset, int count, int mod) {
        // copyOfRange pads with zero bytes past the table end and throws if offset exceeds the
        // table length.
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
        // The width is read once at class load, so later display changes are not reflected.
        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
