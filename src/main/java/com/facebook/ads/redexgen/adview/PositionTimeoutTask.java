/*
 * Task that compares the state of the video from _6C.A0A with cC.A02 and its current position with
 * the value from _5V.A00. Only when both match does it pass a decoded message to _6C.A0T.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X._5V;
import com.facebook.ads.redexgen.X._6C;
import com.facebook.ads.redexgen.X.cC;
import com.facebook.ads.redexgen.X.oq;

import java.util.Arrays;

public final class PositionTimeoutTask extends oq {
    public static byte[] encodedStrings;
    public final _5V clock;
    public final _6C owner;

    static {
        initEncodedStrings();
    }

    public PositionTimeoutTask(_6C fullScreenVideoAdView, _5V adTimeoutEvent) {
        this.owner = fullScreenVideoAdView;
        this.clock = adTimeoutEvent;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // XOR with the key and 0x66 is its own inverse.
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x66);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void A07() {
        // The positions must be exactly equal: if A00 returns 2000, a position of 2000 ms triggers
        // the call and 2001 ms does not.
        if (_6C.A0A(this.owner).getState() == cC.A02 && _6C.A0A(this.owner).getCurrentPositionInMillis() == this.clock.A00()) {
            _6C.A0T(this.owner, decodeString(0, 22, 124));
        }
    }
}
