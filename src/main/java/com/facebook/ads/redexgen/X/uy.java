/*
 * A click listener that hands a fixed string, built from the byte table, to the CTA button's A0E
 * on its container. It does nothing when oi.A02 returns true for this listener. Any Throwable from
 * the action is reported through oi.A00 and not rethrown.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import java.util.Arrays;

public final class uy implements View.OnClickListener {
    public static byte[] A01;
    public final Ea A00;

    /**
     * Takes length bytes from offset and XORs each one with key and then with 45.
     */
    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, length + offset);
        for (int index = 0; index < copyOfRange.length; index++) {
            copyOfRange[index] = (byte) ((copyOfRange[index] ^ key) ^ 45);
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        A01 = new byte[]{107, 111, 99, 101, 103};
    }

    static {
        A01();
    }

    public uy(Ea container) {
        this.A00 = container;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            if (oi.A02(this)) {
                return;
            }
            try {
                this.A00.getCtaButton().A0E(A00(0, 5, 47));
            } catch (Throwable th) {
                oi.A00(th, this);
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
