/*
 * A null map and an empty one count the same: both make A03 true.
 */
package com.facebook.ads.redexgen.X;

import java.util.Map;

/**
 * Click checks: A03 is true when a click came without any interaction data.
 */
public final class qd {
    public static boolean A03(Map<String, String> params) {
        return params == null || params.isEmpty();
    }
}
