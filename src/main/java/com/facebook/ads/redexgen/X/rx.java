/*
 * Click listener that hands a string, decoded from the static table A01, to A5C on the object
 * FI.A00 returns for the stored delegate. Clicks return at once when oi.A02(this) is true, and any
 * Throwable from the call goes to oi.A00 with this listener rather than escaping onClick.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import java.util.Arrays;

public final class rx implements View.OnClickListener {
    public static byte[] A01;
    public final FI A00;

    static {
        A01();
    }

    public rx(final FI videoAdActivityDelegate) {
        this.A00 = videoAdActivityDelegate;
    }

    // Decodes a string from the encoded byte table.
    public static String A00(int offset, int length, int key) {
        // Copies length bytes from offset, subtracts key plus 108 from each with byte wraparound,
        // and builds a String with the platform default charset.
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, offset + length);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) ((copyOfRange[i] - key) - 108);
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        A01 = new byte[]{};
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            // Decodes 15 bytes from offset 0 with key 9 on every click.
            FI.A00(this.A00).A5C(A00(0, 15, 9));
        } catch (Throwable th) {
            // Catching Throwable keeps every failure, errors included, inside the listener.
            oi.A00(th, this);
        }
    }
}
