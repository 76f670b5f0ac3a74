/*
 * A00 maps a string to a constant by comparing it with each constant's name in declaration order.
 */
package com.facebook.ads.redexgen.X;

/**
 * Render types of a full-screen ad (read from LA.A1a()); each end-screen template picks its card
 * from it. The server names of the types are not in the tree: a type is named by its constant.
 */
public enum o7 {
    A05,
    A06,
    A07,
    A08;

    public static o7 A00(String key) {
        for (o7 type : A02()) {
            if (type.A05().equals(key)) {
                return type;
            }
        }
        // Any key that matches no name, null included, falls back to A07, so A00 never returns
        // null. The match is case-sensitive: "A06" gives A06, but "a06" gives A07.
        return A07;
    }

    public static o7[] A02() {
        return values();
    }

    public final String A05() {
        return name();
    }
}
