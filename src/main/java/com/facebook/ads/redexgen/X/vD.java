/*
 * Click listener that passes a decoded seven-byte string to ET.A0F(host).A02, unless oi.A02 blocks
 * it or ET.A0n is true. Errors are handed to oi.A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import java.util.Arrays;

public final class vD implements View.OnClickListener {
    public final ET A00;

    public vD(final ET host) {
        this.A00 = host;
    }

    @Override
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            if (ET.A0n(this.A00)) {
                return;
            }
            ET.A0F(this.A00).A02(A00(0, 7, 95));
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }

    // Decodes a string stored in A01.
    public static String A00(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A01, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte is XORed with key and 2.
            bytes[i] = (byte) (bytes[i] ^ key ^ 2);
        }
        return new String(bytes);
    }

    public static void A01() {
        A01 = new byte[]{};
    }

    public static byte[] A01;

    static {
        A01();
    }
}
