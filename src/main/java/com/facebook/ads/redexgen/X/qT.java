package com.facebook.ads.redexgen.X;

/**
 * The touch data recorder of an ad view (adview names it ImpressionEvent): the views make one
 * each and hand it to their call-to-action button with the render context. The members its other
 * callers use come with those callers.
 */
public final class qT {
}
