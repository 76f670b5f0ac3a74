/*
 * Task whose A07 passes a decoded message to _6C.A0T, but only when _6C.A0X reports false for the
 * owner at the moment the task runs.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X._6C;
import com.facebook.ads.redexgen.X.oq;

import java.util.Arrays;

public final class StateCheckTask extends oq {
    public static byte[] encodedStrings;
    public static String[] checkValues = {"", "", "",
            "", "", "",
            "", ""};
    public final _6C owner;

    static {
        initEncodedStrings();
    }

    public StateCheckTask(_6C fullScreenVideoAdView) {
        this.owner = fullScreenVideoAdView;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // The subtraction is done in int and narrowed only on assignment, so it wraps: -100 -
            // 4 - 118 = -222 becomes 34 as a byte.
            int value = bytes[i] - key - 118;
            if (checkValues[5].length() != 31) {
                throw new RuntimeException();
            }
            checkValues[0] = "";
            checkValues[1] = "";
            bytes[i] = (byte) value;
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void A07() {
        // When A0X is true the task does nothing.
        if (!_6C.A0X(this.owner)) {
            _6C.A0T(this.owner, decodeString(0, 24, 4));
        }
    }
}
