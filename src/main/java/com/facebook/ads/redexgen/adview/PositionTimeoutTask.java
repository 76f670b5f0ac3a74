package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.oq;

import java.util.Arrays;

public final class PositionTimeoutTask extends oq {
    public static byte[] encodedStrings;
    public final AdTimeoutEvent clock;
    public final FullScreenVideoAdView owner;

    static {
        initEncodedStrings();
    }

    public PositionTimeoutTask(FullScreenVideoAdView fullScreenVideoAdView, AdTimeoutEvent adTimeoutEvent) {
        this.owner = fullScreenVideoAdView;
        this.clock = adTimeoutEvent;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x66);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void A07() {
        if (FullScreenVideoAdView.getVideoView(this.owner).getState() == PlayerState.STARTED && FullScreenVideoAdView.getVideoView(this.owner).getCurrentPositionInMillis() == this.clock.getValue()) {
            FullScreenVideoAdView.logMessage(this.owner, decodeString(0, 22, 124));
        }
    }
}
