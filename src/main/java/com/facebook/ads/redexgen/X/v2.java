/*
 * A click listener that passes a fixed six-byte string, built from the byte table, to the A0E of
 * the El it holds. A null El makes the click a no-op. The action is skipped entirely when oi.A02
 * returns true for this listener. Any Throwable it raises is handed to oi.A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import java.util.Arrays;

public final class v2 implements View.OnClickListener {
    public static byte[] A02;
    public final El A00;
    public final v3 A01;

    /**
     * Copies length bytes from offset and lowers each one by key plus 70, wrapping within the byte
     * range.
     */
    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A02, offset, length + offset);
        for (int index = 0; index < copyOfRange.length; index++) {
            copyOfRange[index] = (byte) ((copyOfRange[index] - key) - 70);
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        A02 = new byte[]{-9, -12, -16, -13, -12, 1};
    }

    static {
        A01();
    }

    public v2(v3 adLayoutBuilder, El eventSender) {
        this.A01 = adLayoutBuilder;
        this.A00 = eventSender;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            if (oi.A02(this)) {
                return;
            }
            try {
                El eventSender = this.A00;
                // The El comes straight from the constructor argument, so a null one is tolerated
                // here.
                if (eventSender != null) {
                    eventSender.A0E(A00(0, 6, 73));
                }
            } catch (Throwable th) {
                oi.A00(th, this);
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
