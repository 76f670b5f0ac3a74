/*
 * The result is never null; for example, "  ab " becomes "ab" and null becomes an empty string.
 */
package com.facebook.ads.redexgen.X;

/**
 * String helper: A00 gives the empty string for null and the trimmed string otherwise.
 */
public final class YQ {
    public static String A00(String value) {
        return value == null ? "" : value.trim();
    }
}
