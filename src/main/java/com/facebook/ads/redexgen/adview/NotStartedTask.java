/*
 * Task body whose A07 logs a decoded message through the owner's logger, but only if the owner
 * reports that it has not started when the task runs.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.oq;

import java.util.Arrays;

public final class NotStartedTask extends oq {
    public static byte[] encodedStrings;
    public final AdViewCore owner;

    static {
        initEncodedStrings();
    }

    public NotStartedTask(AdViewCore adViewCore) {
        this.owner = adViewCore;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // Shifts each byte down by the key plus 18 and narrows it to a byte, so values wrap
            // modulo 256.
            bytes[i] = (byte) (bytes[i] - key - 18);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void A07() {
        // The state is checked when the task runs, not when it is created, so an owner that starts
        // in between logs nothing.
        if (!AdViewCore.hasStarted(this.owner)) {
            AdViewCore.getLogger(this.owner).log(decodeString(0, 24, 43));
        }
    }
}
