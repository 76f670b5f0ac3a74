/*
 * Static switches keyed by Context. Every switch returns a constant, false or 0, and never reads
 * its context, so a caller testing one always takes the off path. isValidUrl is the only member
 * with a real answer: it takes no Context and delegates to URLUtil.isValidUrl. That call checks
 * the string's scheme prefix and does not contact the url. Each switch has its own method, so each
 * feature can be given its own value without touching the others.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.webkit.URLUtil;

/**
 * Feature switches of the SDK, per context. They are turned on by remote settings that are not in
 * the tree, so each stays at its default (off).
 */
public final class mv {
    // Whether the HTML container FM shows its end card as soon as its toolbar action is taken.
    public static boolean A1G(Context context) {
        return false;
    }

    // Whether a tap anywhere on an end card performs its call to action.
    public static boolean A1C(Context context) {
        return false;
    }

    // Whether clicks that come without interaction data are dropped.
    public static boolean A26(Context context) {
        return false;
    }

    // Whether a native ad also reports its impression again after a delay.
    public static boolean A1b(Context context) {
        return false;
    }

    // Whether the full-screen views (_5o, _6C) register their ad views with the context (Hi.A0B()).
    public static boolean A1z(Context context) {
        return false;
    }

    // Whether a video player gets the second logger Bj besides its _5Z.
    public static boolean A20(Context context) {
        return false;
    }

    // Whether the video view _5y takes its call-to-action taps itself (its browser, _02/_01).
    public static boolean A16(Context context) {
        return false;
    }

    // Whether _5y also reports its video's state flags (MH) with a click.
    public static boolean A2W(Context context) {
        return false;
    }

    // Whether a template layout's content gets a separate click handler (tl.A00).
    public static boolean A1J(Context context) {
        return false;
    }

    // Whether OverlayCtaAdView/LinearCtaAdView hand taps on their title block and page details to
    // the button.
    public static boolean shouldBindTitle(Context context) {
        return false;
    }

    /**
     * This is a separate switch from shouldBindTitle, so binding the page details and binding the
     * title can be turned on independently.
     */
    public static boolean shouldBindPageDetails(Context context) {
        return false;
    }

    // The value that switch hands to tl.A00.
    public static int A1K(Context context) {
        return 0;
    }

    // Whether the video layout _6f has tl take its player's taps (with uv), and the value it hands tl.A00.
    public static boolean A1L(Context context) {
        return false;
    }

    /**
     * Fixed at 0, like A1K, whatever the context.
     */
    public static int A1M(Context context) {
        return 0;
    }

    // Whether a hide/report screen announces its new step to accessibility services (FF).
    public static boolean A2b(Context context) {
        return false;
    }

    // Whether a tap outside the AdChoices sheet (FE) closes it.
    public static boolean A2d(Context context) {
        return false;
    }

    // Whether a debug build binds the remote service's alternate (debug) app (gG).
    public static boolean A1d(Context context) {
        return false;
    }

    // Whether a tracked item's url can be called (ViewVisibilityHelper tells its hide only then).
    public static boolean isValidUrl(String url) {
        // Gives false for null. Any string with a scheme prefix that URLUtil recognises passes,
        // even if nothing is reachable at it.
        return URLUtil.isValidUrl(url);
    }

    // Whether a full-screen video view checks, 5 s after a timing event, that its video moved on.
    public static boolean A1e(Context context) {
        return false;
    }

    // How long (ms) a full-screen video view waits before it checks that its video started (its
    // value is nowhere in the tree: 0).
    public static long A0N(Context context) {
        // Typed long, unlike the int switches, because it is a duration in ms. A 0 here means a
        // check would wait no time at all.
        return 0L;
    }

    // The banner's switches (adview/BannerAdController, WebViewAdLoader): a medium rectangle
    // placement of its own, waiting for the page before telling it loaded, preloading an image
    // banner's image, counting the banner's impressions by placement kind (oz).
    public static boolean isMediumRectangleEnabled(Context context) {
        return false;
    }

    /**
     * Kept apart from the other three banner switches so each banner behaviour can be turned on
     * alone.
     */
    public static boolean isWaitForPageLoadEnabled(Context context) {
        return false;
    }

    /**
     * Off like its neighbours: with false, callers do not preload the image banner's image.
     */
    public static boolean isImagePreloadEnabled(Context context) {
        return false;
    }

    /**
     * With false, callers do not count banner impressions by placement kind in oz.
     */
    public static boolean isPlacementReportingEnabled(Context context) {
        return false;
    }
}
