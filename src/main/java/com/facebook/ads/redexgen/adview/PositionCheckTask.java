/*
 * Task that logs a decoded message when the owner's video is in the STARTED state and its current
 * position still equals the value held by the AdTimeoutEvent it was given at construction.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.oq;

import java.util.Arrays;

public final class PositionCheckTask extends oq {
    public static byte[] encodedStrings;
    public final AdTimeoutEvent clock;
    public final AdViewCore owner;

    static {
        initEncodedStrings();
    }

    public PositionCheckTask(AdViewCore adViewCore, AdTimeoutEvent adTimeoutEvent) {
        this.owner = adViewCore;
        this.clock = adTimeoutEvent;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // XOR with the key and 0x52 is its own inverse.
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x52);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void A07() {
        // Both tests must pass, and the position must match exactly: with a clock value of 1500, a
        // started video at 1500 ms logs, while one at 1501 ms, or a video not in STARTED, does
        // not.
        if (AdViewCore.getVideoView(this.owner).getState() == PlayerState.STARTED && AdViewCore.getVideoView(this.owner).getCurrentPositionInMillis() == this.clock.getValue()) {
            AdViewCore.getLogger(this.owner).log(decodeString(0, 22, 18));
        }
    }
}
