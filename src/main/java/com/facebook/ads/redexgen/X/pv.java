/*
 * Every size here is computed once, when the class first loads, by multiplying a dp value by
 * px.A02 and truncating to int. The fields never change after that, so a density change while the
 * process lives is not picked up. Several fields hold the same dp value but are separate
 * constants, so editing one leaves the others as they are.
 */
package com.facebook.ads.redexgen.X;

/**
 * Sizes in pixels (dp values times px.A02) shared by the ad layouts: margins, paddings, icons.
 */
public final class pv {
    /**
     * The cast truncates: at density 2.625, 4 dp is 10.5 and becomes 10 pixels, and every field
     * below rounds down the same way.
     */
    public static final int A00 = (int) (px.A02 * 4.0f);
    public static final int A01 = (int) (px.A02 * 2.0f);
    public static final int A02 = (int) (px.A02 * 6.0f);
    public static final int A03 = (int) (px.A02 * 3.0f);
    public static final int A04 = (int) (px.A02 * 24.0f);
    /**
     * Same 6 dp as A02, kept as a constant of its own.
     */
    public static final int A06 = (int) (px.A02 * 6.0f);
    public static final int A08 = (int) (px.A02 * 8.0f);
    public static final int A0A = (int) (px.A02 * 12.0f);
    public static final int A0C = (int) (px.A02 * 8.0f);
    public static final int A0E = (int) (px.A02 * 16.0f);
    public static final int A0G = (int) (px.A02 * 10.0f);
    public static final int A0H = (int) (px.A02 * 32.0f);
    public static final int A0K = (int) (px.A02 * 12.0f);
    public static final int A0L = (int) (px.A02 * 48.0f);
    public static final int A0P = (int) (px.A02 * 20.0f);
    public static final int A0U = (int) (px.A02 * 16.0f);
    /**
     * A0V, A0X and A0c are all 12 dp; at density 2 each is 24 pixels.
     */
    public static final int A0V = (int) (px.A02 * 12.0f);
    public static final int A0X = (int) (px.A02 * 12.0f);
    public static final int A0c = (int) (px.A02 * 12.0f);
    public static final int A0e = (int) (px.A02 * 16.0f);
    public static final int A0f = (int) (px.A02 * 20.0f);
    public static final int A0g = (int) (px.A02 * 4.0f);
    public static final int A0h = (int) (px.A02 * 20.0f);
    public static final int A0i = (int) (px.A02 * 24.0f);
    public static final int A0j = (int) (px.A02 * 28.0f);
    public static final int A0l = (int) (px.A02 * 40.0f);
    public static final int A0m = (int) (px.A02 * 16.0f);
    public static final int A0n = (int) (px.A02 * 24.0f);
    public static final int A0o = (int) (px.A02 * 32.0f);
    public static final int A0r = (int) (px.A02 * 8.0f);
    public static final int A0s = (int) (px.A02 * 36.0f);
    public static final int A0u = (int) (px.A02 * 16.0f);
    /**
     * 56 dp is the largest size here; at density 3 it is 168 pixels.
     */
    public static final int A0v = (int) (px.A02 * 56.0f);
    public static final int A0w = (int) (px.A02 * 8.0f);
    public static final int A0x = (int) (px.A02 * 16.0f);
    public static final int A0y = (int) (px.A02 * 8.0f);
    // Under the names the adview callers (once Dimens) use where no X name is known: the corner
    // rows' foot margin and the banners' margin.
    public static final int BOTTOM_MARGIN = (int) (px.A02 * 16.0f);
    public static final int DEFAULT_MARGIN = (int) (px.A02 * 8.0f);
    // The side margin of the carousel cards' title (adview/CardsManager), no X name known either.
    public static final int SIDE_MARGIN = (int) (px.A02 * 16.0f);
    /**
     * 52 dp; at density 1.5 it is 78 pixels.
     */
    public static final int paddingTop = (int) (px.A02 * 52.0f);
    // The top margin of the end-card-only screen's toolbar (adview/FullscreenAdView3); its value
    // is nowhere in the tree, so the toolbar sits at the top edge.
    public static final int toolbarTopMargin = 0;
    // The image card's corner radius and padding (adview/AdImageCardView): their values are nowhere
    // in the tree, so its image is square-cornered.
    public static final int cornerRadius = 0;
    public static final int padding = 0;
    // The image grid's cell margin and column gap (adview/ImageGridAdView), nowhere in the tree
    // either: its cells touch.
    public static final int margin = 0;
    public static final int gridGap = 0;
}
