/*
 * A00 does no parsing itself: it hands the string to AdModeParser.parse and returns whatever that
 * gives.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.AdModeParser;

/**
 * How a click opens its target (parsed by adview.AdModeParser; A07 when unknown).
 */
public enum oa {
    A04,
    A05,
    A06,
    A07;

    public static oa A00(String content) {
        return AdModeParser.parse(content);
    }
}
