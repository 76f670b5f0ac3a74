/*
 * A static helper with no state.
 */
package com.facebook.ads.redexgen.adview;

/**
 * Character helpers of the matchers: formatChar writes a character as a unicode escape.
 */
public final class CharMatcher {
    public static String formatChar(char c) {
        char[] hex = {'\\', 'u', 0, 0, 0, 0};
        for (int i = 0; i < 4; i++) {
            hex[5 - i] = Character.forDigit((c >> (4 * i)) & 0xF, 16);
        }
        return String.copyValueOf(hex);
    }
}
