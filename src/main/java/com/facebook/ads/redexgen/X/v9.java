/*
 * Click listener that passes a decoded five-byte string to ET.A0F(host).A02, unless oi.A02 blocks
 * the click or ET.A0n is true. Any Throwable from the body goes to oi.A00 rather than propagating.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import java.util.Arrays;

public final class v9 implements View.OnClickListener {
    public final ET A00;

    public v9(final ET host) {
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
            ET.A0F(this.A00).A02(A00(0, 5, 85));
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }

    // Decodes a string stored in A01.
    public static String A00(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(A01, offset, offset + length);
        int i = 0;
        while (true) {
            int size = bytes.length;
            if (A02[6].charAt(10) != 'D') {
                throw new RuntimeException();
            }
            String[] table = A02;
            table[2] = "";
            table[0] = "";
            if (i >= size) {
                return new String(bytes);
            }
            // Subtracts key and 114 from each byte and wraps the result to the byte range, so with
            // key 85 the byte 127 becomes 127 - 199 = -72.
            bytes[i] = (byte) (bytes[i] - key - 114);
            i++;
        }
    }

    public static void A01() {
        A01 = new byte[]{};
    }

    public static byte[] A01;

    public static String[] A02 = {"", "", "", "", "", "", "", ""};

    static {
        A01();
    }
}
