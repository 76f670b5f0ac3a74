/*
 * Just two constants; tz passes A02 when it builds its banner.
 */
package com.facebook.ads.redexgen.X;

/**
 * Where an ad badge is shown: A02 on an end card, A03 on a full-screen ad.
 */
public enum sv {
    A02,
    A03
}
