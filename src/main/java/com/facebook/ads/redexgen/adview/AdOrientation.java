/*
 * The match is on exact, case-sensitive names. A name that matches nothing, or null, falls back to
 * DEFAULT instead of throwing as valueOf would.
 */
package com.facebook.ads.redexgen.adview;

/**
 * The orientation an ad asks for (AdData), read by name; only the default is named in the tree.
 */
public enum AdOrientation {
    DEFAULT;

    public static AdOrientation fromName(String name) {
        for (AdOrientation orientation : values()) {
            if (orientation.name().equals(name)) {
                return orientation;
            }
        }
        return DEFAULT;
    }
}
