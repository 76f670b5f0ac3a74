/*
 * Click listener that, unless oi.A02(this) returns true, passes a 6-byte string decoded from A01
 * with key 8 to A1a on the object D2.A0B returns for the host. Nothing is sent while D2.A0B
 * returns null, and any Throwable is passed to oi.A00 with this listener.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import java.util.Arrays;

public final class s0 implements View.OnClickListener {
    public static byte[] A01;
    public final D2 A00;

    static {
        A01();
    }

    public s0(final D2 fullScreenAdHost) {
        this.A00 = fullScreenAdHost;
    }

    // Decodes a string from the encoded byte table.
    public static String A00(int offset, int length, int key) {
        // XORs each copied byte with key and then with 2; as XOR undoes itself, the same step also
        // encodes.
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, offset + length);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) ((copyOfRange[i] ^ key) ^ 2);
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
            // D2.A0B is called again for the call itself, so the null check assumes it returns the
            // same object both times.
            if (D2.A0B(this.A00) != null) {
                D2.A0B(this.A00).A1a(A00(0, 6, 8));
            }
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
