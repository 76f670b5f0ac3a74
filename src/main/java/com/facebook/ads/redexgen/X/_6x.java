/*
 * Turns a string into an Intent action and dispatches it for an owner rV: the action joins the
 * given text, a one-character separator from A00 and rV.A0A(owner), and the Intent goes to
 * gw.A00(rV.A00(owner)).A07.
 */
package com.facebook.ads.redexgen.X;

import android.content.Intent;

import java.util.Arrays;

public final class _6x extends Fn {
    public static byte[] A01;
    public final rV A00;

    static {
        A01();
    }

    public _6x(rV owner) {
        this.A00 = owner;
    }

    public static void A01() {
        A01 = new byte[]{65};
    }

    /**
     * XORs each byte in the range with key and 111, so the same call always returns the same
     * string.
     */
    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, offset + length);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) (copyOfRange[i] ^ key ^ 111);
        }
        return new String(copyOfRange);
    }

    @Override
    public final void A5C(String str) {
        Intent intent = new Intent(str + A00(0, 1, 20) + rV.A0A(this.A00));
        gw.A00(rV.A00(this.A00)).A07(intent);
    }
}
