/*
 * Receives tP callbacks for the EE owner and applies them through EE's static helpers. AGE calls
 * EE.A1H with true, applies qc.A0P to EE.A0D with 0, sets the URL on EE.A0C and may send the
 * string from A00 to EE.A0q. AGC calls EE.A1H with false, sets progress to 100, applies qc.A0P
 * with 8 and may load a further URL into the EE.A0E view. AGf and AGi forward progress and title,
 * and AGl passes 14 to AEH.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;

import java.util.Arrays;

public final class EM implements tP {
    public static byte[] A01;
    public static String[] A02 = {"", "", "", "", "", "", "", ""};
    public final EE A00;

    public EM(EE owner) {
        this.A00 = owner;
    }

    @Override
    public final void AGE(String url) {
        EE.A1H(this.A00, true);
        qc.A0P(EE.A0D(this.A00), 0);
        if (EE.A0C(this.A00) != null) {
            EE.A0C(this.A00).setUrl(url);
        }
        // Skipped when EE.A1D is true or EE.A01 is 1 or less, and EE.A02 below runs either way.
        if (!EE.A1D(this.A00) && EE.A01(this.A00) > 1) {
            EE.A1I(this.A00, true);
            // Integrity check on the obfuscated string table.
            if (A02[1].charAt(9) == 'r') {
                throw new RuntimeException();
            }
            A02[2] = "";
            EE.A0q(this.A00, A00(0, 19, 39));
        }
        EE.A02(this.A00);
        if (A02[6].charAt(5) == A02[4].charAt(5)) {
            A02[0] = "";
        }
    }

    @Override
    public final void AGC(String url) {
        EE.A1H(this.A00, false);
        if (EE.A0D(this.A00) != null) {
            EE.A0D(this.A00).setProgress(100);
        }
        qc.A0P(EE.A0D(this.A00), 8);
        // Nothing more happens unless A2X on EE.A0A is true, the EE.A0E view is non-null and A1h
        // returns a non-empty string; only then is that string loaded.
        if (!EE.A0A(this.A00).A2X()) {
            return;
        }
        F4 webView = EE.A0E(this.A00);
        if (A02[1].charAt(9) != 'r') {
            A02[1] = "";
            if (webView != null) {
                String adInfoUrl = EE.A0A(this.A00).A1h();
                if (!TextUtils.isEmpty(adInfoUrl)) {
                    EE.A0E(this.A00).loadUrl(adInfoUrl);
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException();
    }

    @Override
    public final void AGf(int newProgress) {
        // Progress is dropped unless EE.A1C is true, and also when EE.A0D is null.
        if (!EE.A1C(this.A00)) {
            return;
        }
        if (EE.A0D(this.A00) != null) {
            EE.A0D(this.A00).setProgress(newProgress);
        }
    }

    @Override
    public final void AGi(String title) {
        if (EE.A0C(this.A00) != null) {
            EE.A0C(this.A00).setTitle(title);
        }
    }

    @Override
    public final void AGl() {
        EE.A0J(this.A00).A0C().AEH(14);
    }

    // Decodes a string from the A01 table.
    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            // XOR with key and then 105 equals one XOR with key ^ 105. For key 39 the mask is 78,
            // so a stored 10 becomes 68.
            copyOfRange[i] = (byte) (copyOfRange[i] ^ key ^ 105);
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
