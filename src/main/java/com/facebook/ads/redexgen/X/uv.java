/*
 * A click listener that passes a fixed string, built from the byte table, to the CTA button's A0E
 * on its container. The click is skipped when oi.A02 reports true for this listener. Any Throwable
 * raised by the action is passed to oi.A00 rather than thrown.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import java.util.Arrays;

public final class uv implements View.OnClickListener {
    public static byte[] A01;
    public final _6f A00;

    /**
     * Takes length bytes starting at offset and subtracts key plus 108 from each, wrapping within
     * the byte range.
     */
    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, length + offset);
        for (int index = 0; index < copyOfRange.length; index++) {
            copyOfRange[index] = (byte) ((copyOfRange[index] - key) - 108);
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        A01 = new byte[]{42, 29, 24, 25, 35};
    }

    static {
        A01();
    }

    public uv(_6f container) {
        this.A00 = container;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            if (oi.A02(this)) {
                return;
            }
            try {
                this.A00.getCtaButton().A0E(A00(0, 5, 72));
            } catch (Throwable th) {
                oi.A00(th, this);
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
