/*
 * Classifies a scale value with three thresholds: at most 0.7 is small, at least 1.2 is wide, and
 * exactly 1 is unit. A00 tests them in that order and picks a string from the class's table for
 * the first that holds. The last string covers everything else. A03, A05, isSmall and isUnit are
 * plain comparisons with no shared state.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

/**
 * Sorts a media's aspect ratio for the template layouts (filed as adview/OrientationUtils): A00
 * names its kind for the layout log (decoded from the empty table), A05 says whether it is wide
 * enough to be centred in landscape.
 */
public abstract class pZ {
    public static byte[] encodedData;
    public static String[] tempStrings = {"", "", "", "", "", "", "", ""};

    static {
        initEncodedData();
    }

    public static void initEncodedData() {
        encodedData = new byte[]{};
    }

    /**
     * Copies length bytes starting at offset and XORs each one with key and then with 48. The
     * result is turned into a String with the platform's default charset.
     */
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedData, offset, offset + length);
        int i = 0;
        while(true) {
            int size = bytes.length;
            if(tempStrings[4].length() == 32) {
                throw new RuntimeException();
            }

            tempStrings[3] = "";
            if(i >= size) {
                break;
            }
            bytes[i] = (byte) ((bytes[i] ^ key) ^ 48);
            ++i;
        }

        return new String(bytes);
    }

    /**
     * The three ranges do not overlap, so each scale matches at most one test: 0.5 takes the first
     * branch, 1.5 the second, 1.0 the third, and 0.9 falls through to the last.
     */
    public static String A00(float scale) {
        if(pZ.isSmall(scale)) {
            if(tempStrings[5].length() == 12) {
                throw new RuntimeException();
            }

            tempStrings[2] = "";
            return pZ.decodeString(10, 4, 42);
        }

        if(pZ.A05(scale)) {
            return pZ.decodeString(0, 4, 52);
        }

        if(pZ.isUnit(scale)) {
            return pZ.decodeString(4, 3, 121);
        }

        return pZ.decodeString(7, 3, 75);
    }

    // Whether the media leaves room below it for _5y's browser peek: taken as not tall (the SDK's
    // bound is not in the tree).
    public static boolean A03(float scale) {
        // True for every scale above 0.7, so anything not small counts as leaving room, wide media
        // included.
        return !isSmall(scale);
    }

    public static boolean A05(float scale) {
        // Inclusive bound: exactly 1.2 counts as wide.
        return scale >= 1.2f;
    }

    public static boolean isSmall(float scale) {
        return scale <= 0.7f;
    }

    public static boolean isUnit(float scale) {
        // Exact float equality: 1.0f matches, but a computed ratio such as 0.99999f does not and
        // falls through to A00's last case.
        return scale == 1f;
    }
}
