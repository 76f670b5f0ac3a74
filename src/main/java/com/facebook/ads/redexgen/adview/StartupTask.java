/*
 * Task whose A07 passes a decoded message to _5y.A0t, but only when _5y.A1G reports false for the
 * owner at run time.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X._5y;
import com.facebook.ads.redexgen.X.oq;

import java.util.Arrays;

public final class StartupTask extends oq {
    public static byte[] encodedStrings;
    public static String[] checkValues = {"", "", "",
            "", "", "",
            "", ""};
    public final _5y owner;

    static {
        initEncodedStrings();
    }

    public StartupTask(_5y videoController) {
        this.owner = videoController;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // XOR with the key and 0x71 is its own inverse.
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x71);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void A07() {
        // When A1G is true the task does nothing.
        if (!_5y.A1G(this.owner)) {
            _5y videoController = this.owner;
            if (checkValues[1].charAt(13) != checkValues[2].charAt(13)) {
                throw new RuntimeException();
            }
            checkValues[1] = "";
            checkValues[2] = "";
            _5y.A0t(videoController, decodeString(0, 24, 65));
        }
    }
}
