/*
 * Passes events to its w4 owner: each event is cast to BD, a flag on the owner is set, and a
 * string from the byte table is sent with the owner's JSON payload to its w3 listener.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

import org.json.JSONObject;

public final class _6S extends BC {
    public static byte[] A01;
    public final w4 A00;

    static {
        A01_2();
    }

    public _6S(w4 owner) {
        this.A00 = owner;
    }

    // Decodes an obfuscated string from the byte table.
    public static String A00(int start, int length, int key) {
        byte[] decoded = Arrays.copyOfRange(A01, start, start + length);
        for (int i = 0; i < decoded.length; i++) {
            // Each byte is XORed with the key and then with 5.
            decoded[i] = (byte) (decoded[i] ^ key ^ 5);
        }
        return new String(decoded);
    }

    public static void A01_2() {
        A01 = new byte[]{16, 18, 5, 16, 1, 18, 5, 4};
    }

    private void A02(BD event) {
        // The flag is set before the payload is read and the listener is called.
        w4.A0L(this.A00, true);
        w3 listener = w4.A00(this.A00);
        JSONObject payload = w4.A05(this.A00);
        listener.AHb(A00(0, 8, 101), payload);
    }

    @Override
    public final void A03(mO event) {
        // The cast throws ClassCastException for any event that is not a BD.
        A02((BD) event);
    }
}
