/*
 * Click listener for a _65: unless _65.A0q reports true for the owner, a click passes a decoded
 * 9-byte string to A02 on the object from _65.A0H. It then calls ADH on the object from _65.A0J.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import java.util.Arrays;

public final class _0g implements View.OnClickListener {
    public static byte[] A01;
    public final _65 A00;

    public _0g(_65 owner) {
        this.A00 = owner;
    }

    static {
        A01();
    }

    // Decodes bytes [offset, offset + length) of the table with the given key.
    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            // Both subtractions wrap through the byte cast; key 116 plus 73 gives 189, so each
            // byte effectively gains 67 modulo 256.
            copyOfRange[i] = (byte) (copyOfRange[i] - key);
            copyOfRange[i] = (byte) (copyOfRange[i] - 73);
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        A01 = new byte[]{};
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // When oi.A02 returns true for this listener, the click is ignored.
        if (oi.A02(this)) {
            return;
        }
        try {
            if (!_65.A0q(this.A00)) {
                _65.A0H(this.A00).A02(A00(0, 9, 116));
                _65.A0J(this.A00).ADH();
            }
        } catch (Throwable th) {
            // A Throwable from the click work goes to oi.A00 together with this listener rather
            // than escaping onClick.
            oi.A00(th, this);
        }
    }
}
