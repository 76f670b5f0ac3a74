/*
 * Forwards events to a video ad delegate: A03 casts the mO to _5W and hands it to FI.A00(A00).A5D
 * with a label that A00 builds by XOR-ing each selected byte of A01 with key and 63.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class _6u extends BG {
    public static byte[] A01;
    public final FI A00;

    static {
        A01_2();
    }

    public _6u(FI videoAdActivityDelegate) {
        this.A00 = videoAdActivityDelegate;
    }

    private final void A02(_5W event) {
        FI.A00(this.A00).A5D(A00(0, 21, 1), event);
    }

    public static void A01_2() {
        A01 = new byte[]{};
    }

    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, offset + length);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) (copyOfRange[i] ^ key ^ 63);
        }
        return new String(copyOfRange);
    }

    /**
     * A ClassCastException is thrown if the event is not a _5W.
     */
    @Override
    public final void A03(mO event) {
        A02((_5W) event);
    }
}
