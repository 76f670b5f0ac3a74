/*
 * Receives tP callbacks for the ET owner and applies them through ET's static helpers, which keep
 * the URL, progress and title. AGE calls ET.A0u with true and AGC calls it with false; AGf passes
 * progress only while ET.A0o is true, and AGl passes 14 to AEH.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;

import java.util.Arrays;

public final class EY implements tP {
    public static byte[] A01;
    public static String[] A02 = {"", "", "", "", "", "", "", ""};
    public final ET A00;

    public EY(ET owner) {
        this.A00 = owner;
    }

    @Override
    public final void AGE(String url) {
        ET.A0u(this.A00, true);
        qc.A0P(ET.A0C(this.A00), 0);
        ET.A0a(this.A00, url);
        // Skipped when ET.A0p is true or ET.A02 is 1 or less; ET.A03 below runs either way.
        if (!ET.A0p(this.A00) && ET.A02(this.A00) > 1) {
            ET.A0v(this.A00, true);
            ET.A0b(this.A00, A00(0, 19, 51));
        }
        ET.A03(this.A00);
    }

    @Override
    public final void AGC(String url) {
        ET.A0u(this.A00, false);
        // Progress is set to 100 before qc.A0P gets 8, whether or not a follow-up load happens.
        ET.A0Z(this.A00, 100);
        qc.A0P(ET.A0C(this.A00), 8);
        // Stops unless A2X on ET.A0A is true and the ET.A0D view exists; the A1h URL is then
        // loaded only if it is non-empty.
        if (!ET.A0A(this.A00).A2X() || ET.A0D(this.A00) == null) {
            return;
        }
        String adInfoUrl = ET.A0A(this.A00).A1h();
        if (TextUtils.isEmpty(adInfoUrl)) {
            return;
        }
        ET.A0D(this.A00).loadUrl(adInfoUrl);
    }

    @Override
    public final void AGf(int newProgress) {
        if (!ET.A0o(this.A00)) {
            return;
        }
        // Integrity check on the obfuscated string table.
        if (A02[6].length() == A02[3].length()) {
            throw new RuntimeException();
        }
        A02[2] = "";
        A02[7] = "";
        ET.A0Z(this.A00, newProgress);
    }

    @Override
    public final void AGi(String title) {
        ET.A0c(this.A00, title);
    }

    @Override
    public final void AGl() {
        ET.A0E(this.A00).A0C().AEH(14);
    }

    // Decodes a string from the A01 table.
    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A01, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            // XOR with key and then 10 equals one XOR with key ^ 10. For key 51 the mask is 57, so
            // a stored 10 becomes 51.
            copyOfRange[i] = (byte) (copyOfRange[i] ^ key ^ 10);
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
