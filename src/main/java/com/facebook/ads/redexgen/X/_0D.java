/*
 * Runnable that, when run, takes the A00 field of the _66 it was built with and passes it to
 * _65.A0J. It then calls AHa on the result with an 18-byte string decoded from the class's table.
 * The static initializer installs that table.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class _0D implements Runnable {
    public static byte[] A01;
    public static String[] A02 = {"", "", "", "", "", "", "", ""};
    public final _66 A00;

    public _0D(_66 owner) {
        this.A00 = owner;
    }

    static {
        A01();
    }

    // Decodes bytes [offset, offset + length) of the table with the given key.
    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            // Each byte drops by key plus 44, wrapping through the byte cast; with key 98 that is
            // a drop of 142, the same as adding 114 modulo 256.
            copyOfRange[i] = (byte) (copyOfRange[i] - key);
            copyOfRange[i] = (byte) (copyOfRange[i] - 44);
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        // Throws if entries 2 and 5 of A02 differ in length. Otherwise it blanks both and sets the
        // table that A00 reads, so it must run before any decode.
        if (A02[2].length() != A02[5].length()) {
            throw new RuntimeException();
        }
        A02[2] = "";
        A02[5] = "";
        A01 = new byte[0];
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (oi.A02(this)) {
            return;
        }
        try {
            _65.A0J(this.A00.A00).AHa(A00(0, 18, 98));
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
