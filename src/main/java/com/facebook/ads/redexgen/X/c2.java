package com.facebook.ads.redexgen.X;

/**
 * The viewability checker of an ad view, handed with the render context to the call-to-action
 * button (adview/BaseAdView calls it AdViewabilityChecker). The members its other callers use
 * come with those callers.
 */
public final class c2 {
}
