/*
 * Touch listener that reports up to two one-time events through ET.A0b. One fires on a press while
 * ET.A08 accepts text; the other fires on a release once ET.A04 reaches 5. The flags set through
 * A0w and A0x stop each event from repeating. It returns false, so the touch still reaches the
 * view's own handling.
 */
package com.facebook.ads.redexgen.X;

import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

public final class v5 implements View.OnTouchListener {
    public static String[] A02 = {"", "", "", "", "", "", "", ""};
    public final ET A00;

    public v5(final ET host) {
        this.A00 = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!ET.A0q(this.A00) && ET.A08(this.A00) != null && ET.A08(this.A00).isAcceptingText()) {
                    ET.A0w(this.A00, true);
                    ET.A0b(this.A00, A00(14, 21, 22));
                }
                break;
            case MotionEvent.ACTION_UP:
                // Called on every release, before ET.A04 is read for the threshold check.
                ET.A05(this.A00);
                if (!ET.A0r(this.A00) && ET.A04(this.A00) >= 5) {
                    ET.A0x(this.A00, true);
                    ET.A0b(this.A00, A00(0, 14, 122));
                }
                break;
        }
        String first = A02[5];
        if (first.charAt(7) != A02[0].charAt(7)) {
            throw new RuntimeException();
        }
        A02[7] = "";
        return false;
    }

    public static void A01() {
        A01 = new byte[]{};
    }

    public static byte[] A01;

    // Decodes a string stored in A01.
    public static String A00(int offset, int length, int key) {
        // Each byte is XORed with key and 74.
        byte[] bytes = Arrays.copyOfRange(A01, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ 74);
        }
        return new String(bytes);
    }

    static {
        v5.A01();
    }
}
