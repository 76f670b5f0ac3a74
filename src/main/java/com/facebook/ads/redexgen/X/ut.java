/*
 * A click listener that sends a fixed string, built from the byte table, to the CTA button's A0E
 * on the container it was given. If oi.A02 returns true for this listener, the click is ignored.
 * Any Throwable from the action goes to oi.A00 instead of propagating.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import java.util.Arrays;

public final class ut implements View.OnClickListener {
    public static byte[] A01;
    public final _6g A00;

    static {
        A01();
    }

    /**
     * Copies length bytes from offset, then lowers each one by key plus 111, wrapping within the
     * byte range.
     */
    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, length + offset);
        for (int index = 0; index < copyOfRange.length; index++) {
            copyOfRange[index] = (byte) ((copyOfRange[index] - key) - 111);
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        A01 = new byte[]{27, 31, 19, 25, 23};
    }

    public ut(_6g adContentContainer) {
        this.A00 = adContentContainer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            if (oi.A02(this)) {
                return;
            }
            try {
                this.A00.getCtaButton().A0E(A00(0, 5, 67));
            } catch (Throwable th) {
                oi.A00(th, this);
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
