/*
 * Matches exactly one character, compared with ==. toString builds its text from two decoded
 * slices of the byte table with the formatted character between them. The static block fills the
 * table when the class loads, before any decode call can read it.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Arrays;

public final class IsCharMatcher extends BaseCharMatcher {
    public static byte[] encodedStrings;
    public static String[] guards = {"", "", "", "", "", "", "", ""};
    /**
     * The only character that matches accepts.
     */
    public final char match;

    public IsCharMatcher(char match) {
        this.match = match;
    }

    // Decodes a slice of the encoded string table.
    public static String decode(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < copyOfRange.length; index++) {
            copyOfRange[index] = (byte) ((copyOfRange[index] ^ key) ^ 86);
        }
        return new String(copyOfRange);
    }

    public static void initEncodedStrings() {
        if (guards[0].charAt(13) == guards[3].charAt(13)) {
            throw new RuntimeException();
        }
        guards[2] = "";
        guards[4] = "";
        encodedStrings = new byte[]{60, 50, 28, 55, 62, 45, 18, 62, 43, 60, 55, 58, 45, 113, 54, 44, 119, 120};
    }

    static {
        initEncodedStrings();
    }

    @Override
    public final boolean matches(char c) {
        return c == this.match;
    }

    @Override
    public final String toString() {
        // The prefix comes from bytes 2 to 17 of the table and the suffix from bytes 0 and 1, each
        // decoded with its own key.
        return decode(2, 16, 9) + CharMatcher.formatChar(this.match) + decode(0, 2, 77);
    }
}
