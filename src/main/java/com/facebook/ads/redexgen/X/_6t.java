/*
 * Handles one event type for a video ad activity delegate: A03 casts the incoming mO to _5Y and
 * forwards it through FI.A00(A00).A5D, together with a label built by A00 from the byte table A01.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class _6t extends BM {
    public static byte[] A01;
    public static String[] A02 = {"", "", "", "", "", "", "", ""};
    public final FI A00;

    static {
        A01_2();
    }

    public _6t(FI videoAdActivityDelegate) {
        this.A00 = videoAdActivityDelegate;
    }

    private final void A02(_5Y event) {
        FI.A00(this.A00).A5D(A00(0, 21, 69), event);
    }

    public static void A01_2() {
        String[] strArr = A02;
        if (strArr[6].charAt(4) != strArr[3].charAt(4)) {
            throw new RuntimeException();
        }
        A02[2] = "";
        A01 = new byte[]{17, 4, -1, 0, 10, -28, 9, 15, 0, 13, 14, 15, 4, 15, -4, 7, -32, 17, 0, 9, 15};
    }

    /**
     * Copies length bytes of A01 starting at offset, then subtracts key and 86 from each byte with
     * byte wrap-around; a range that starts past the table's end throws.
     */
    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, offset + length);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) (copyOfRange[i] - key);
            copyOfRange[i] = (byte) (copyOfRange[i] - 86);
        }
        return new String(copyOfRange);
    }

    /**
     * A ClassCastException is thrown if the event is not a _5Y.
     */
    @Override
    public final void A03(mO event) {
        A02((_5Y) event);
    }
}
