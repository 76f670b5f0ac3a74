/*
 * Order matters and a null counts as zero, so combine(a, b) and combine(b, a) usually differ.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Arrays;

/**
 * Hash code of several values together.
 */
public final class HashCodeUtils {
    public static int combine(Object... values) {
        return Arrays.hashCode(values);
    }
}
