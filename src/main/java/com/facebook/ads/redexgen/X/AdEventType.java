/*
 * Only END_CARD exists, so code taking this type receives that value or null.
 */
package com.facebook.ads.redexgen.X;

/**
 * The kind of ad view the panorama end card hI hands AdViewStyler (no nN event is known for it).
 */
public enum AdEventType {
    END_CARD
}
