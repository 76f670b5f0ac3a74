/*
 * Relays callbacks to the EE object given at construction through EE's static helpers. AGE calls
 * EE.A1H with true, applies qc.A0P to EE.A0D with 0 and gives the URL to EE.A0C. AG5 calls EE.A1H
 * with false, sets progress to 100 and applies qc.A0P with 8. AEM and AEL hand EE.A06 to the A01
 * and A00 methods of EE.A0K.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class EL implements va {
    public static byte[] A01;
    public static String[] A02 = {"", "", "", "", "", "", "", ""};
    public final EE A00;

    public EL(EE owner) {
        this.A00 = owner;
    }

    @Override
    public final void AGE(String videoUrl) {
        EE.A1H(this.A00, true);
        qc.A0P(EE.A0D(this.A00), 0);
        if (EE.A0C(this.A00) != null) {
            EE.A0C(this.A00).setUrl(videoUrl);
        }
        // Integrity check on the obfuscated string table.
        if (A02[0].charAt(6) != '0') {
            throw new RuntimeException();
        }
        A02[0] = "";
        // Runs only when EE.A1D is false and EE.A01 is above 1, so a value of exactly 1 skips A1I
        // and A0q, while EE.A02 below still runs in every case.
        if (!EE.A1D(this.A00) && EE.A01(this.A00) > 1) {
            EE.A1I(this.A00, true);
            EE.A0q(this.A00, A00(0, 19, 73));
        }
        EE.A02(this.A00);
    }

    @Override
    public final void AG5() {
        EE.A1H(this.A00, false);
        if (EE.A0D(this.A00) != null) {
            EE.A0D(this.A00).setProgress(100);
        }
        qc.A0P(EE.A0D(this.A00), 8);
    }

    @Override
    public final void AEM() {
        EE.A0K(this.A00).A01(EE.A06(this.A00));
    }

    @Override
    public final void AEL() {
        EE.A0K(this.A00).A00(EE.A06(this.A00));
    }

    // Decodes a string from the A01 table.
    public static String A00(int offset, int length, int key) {
        // Arrays.copyOfRange pads with zero bytes if offset plus length passes the end of A01.
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            // Subtracts key and 119 from each byte with 8-bit wraparound: a stored 10 with key 73
            // gives 10 - 73 - 119 = -182, which wraps to 74.
            copyOfRange[i] = (byte) ((copyOfRange[i] - key) - 119);
        }
        return new String(copyOfRange);
    }

    static {
        A01();
    }

    public static void A01() {
        A01 = new byte[]{};
    }
}
