/*
 * Runnable that, when run, passes the A00 field of the _6D it holds to _6C.A0T, along with an
 * 18-byte string decoded from the class's table. Guard and error handling go through oi.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class _0z implements Runnable {
    public static byte[] A01;
    public final _6D A00;

    static {
        A01();
    }

    public _0z(_6D d) {
        this.A00 = d;
    }

    // Decodes bytes [offset, offset + length) of the table with the given key.
    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            // The two XORs equal one XOR with key ^ 86; for key 116 that is 34.
            copyOfRange[i] = (byte) (copyOfRange[i] ^ key);
            copyOfRange[i] = (byte) (copyOfRange[i] ^ 86);
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        A01 = new byte[]{};
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (oi.A02(this)) {
            return;
        }
        try {
            _6C.A0T(this.A00.A00, A00(0, 18, 116));
        } catch (Throwable th) {
            // Any Throwable from the call goes to oi.A00 with this runnable instead of leaving
            // run.
            oi.A00(th, this);
        }
    }
}
