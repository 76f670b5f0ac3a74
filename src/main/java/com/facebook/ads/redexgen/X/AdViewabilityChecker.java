package com.facebook.ads.redexgen.X;

/**
 * The viewability checker of an ad view, handed with the render context to the call-to-action
 * button. Its original name is not in the tree (adview/BaseAdView calls it AdViewabilityChecker);
 * the members its other callers use come with those callers.
 */
public final class AdViewabilityChecker {
}
