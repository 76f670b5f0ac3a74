/*
 * Handles callbacks for the owning FM, reaching its state through FM's static accessors. AFD sends
 * impression tracking with the A37 URL unless the mode is rf.A03, and then passes A8s to A08's
 * A5C. The remaining callbacks route events to FM's A0E helper, pause the owner, or call FM's
 * static handlers and its A08 object.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Map;

public final class FN implements hj {
    public final FM A00;

    public FN(final FM owner) {
        this.A00 = owner;
    }

    public FN(FM owner, FQ unused) {
        this(owner);
    }

    @Override
    public final void AFD() {
        // In mode rf.A03 nothing runs, not even the final A5C call.
        if (FM.A0A(this.A00) == rf.A03) {
            return;
        }
        // Impression work needs a non-empty A37 URL. Without it, only the A5C call runs.
        if (!TextUtils.isEmpty(FM.A03(this.A00).A37())) {
            // The map starts from the A0F view's viewability and touch data. It then gets three
            // fixed keys: the A1c placement id, the A1I value and, when A0F().AA8() is non-null,
            // that value's enum name.
            Map<String, String> map = new ti().A05(FM.A0F(this.A00).getViewabilityChecker()).A04(FM.A0F(this.A00).getTouchDataRecorder()).A07();
            String key = A00(46, 6, 47);
            String placementId = FM.A03(this.A00).A1c();
            map.put(key, placementId);
            map.put(A00(61, 14, 95), String.valueOf(FM.A03(this.A00).A1I()));
            if (FM.A05(this.A00).A0F().AA8() != null) {
                map.put(A00(75, 9, 48), FM.A05(this.A00).A0F().AA8().name());
            }
            // The same A37 URL goes to A06's AC7 with the map and is also logged with the A9O
            // session token.
            FM.A06(this.A00).AC7(FM.A03(this.A00).A37(), map);
            oz eventLogger = oz.A00(FM.A05(this.A00));
            String sessionToken = FM.A0B(this.A00).A9O();
            String impressionUrl = FM.A03(this.A00).A37();
            eventLogger.A0E(sessionToken, impressionUrl);
            fT.A07(FM.A03(this.A00).A33(), FM.A05(this.A00));
            gU.A02(FM.A03(this.A00).A1Z(), qD.A00(FM.A03(this.A00).A1c()));
            FM.A05(this.A00).A0F().A3h();
        }
        // Runs in every mode except rf.A03, whether or not an impression was sent.
        FM.A08(this.A00).A5C(FM.A0B(this.A00).A8s());
    }

    @Override
    public final void AGV() {
        // Clears A0E with null, then pauses the owner through AGF(false) and calls A0E(8) on the
        // A0F view.
        FM.A0E(this.A00).A0C(null);
        this.A00.AGF(false);
        FM.A0F(this.A00).A0E(8);
        FM.A05(this.A00).A0F().AGM();
    }

    @Override
    public final void AEY() {
        FM.A0h(this.A00, true, A00(52, 9, 72));
    }

    @Override
    public final void AFk() {
        // The hz event carries -1L and two fixed strings from the byte table.
        hz event = new hz(-1L, A00(31, 15, 8), A00(0, 31, 17));
        // If either A0d or A0g holds, the event goes to A0C; otherwise it goes to A0B.
        if (FM.A04(this.A00).A0d() || FM.A04(this.A00).A0g()) {
            FM.A0E(this.A00).A0C(event);
        } else {
            if (A02[2].charAt(12) == A02[0].charAt(12)) {
                A02[4] = "";
                FM.A0E(this.A00).A0B(event);
            } else {
                throw new RuntimeException();
            }
        }
        // When A0g holds, the A0J flag is set to true and A0f is skipped.
        if (FM.A04(this.A00).A0g()) {
            FM.A0J(this.A00).set(true);
            return;
        }
        if (A02[3].charAt(7) == 'F') {
            A02[4] = "";
            FM.A0f(this.A00);
        } else {
            throw new RuntimeException();
        }
    }

    @Override
    public final void AHt() {
        FM.A08(this.A00).AEH(15);
    }

    @Override
    public final void AFm() {
        FM.A0E(this.A00).A0B(null);
    }

    // Decodes a string from the obfuscated byte table.
    public static String A00(int start, int length, int key) {
        // Each byte in the range [start, start+length) of A01 has key and then 98 subtracted,
        // wrapping within a byte. The result becomes a String in the default charset.
        byte[] copy = Arrays.copyOfRange(A01, start, start + length);
        for (int i = 0; i < copy.length; i++) {
            copy[i] = (byte) (copy[i] - key);
            copy[i] = (byte) (copy[i] - 98);
        }
        return new String(copy);
    }

    public static void A01() {
        A01 = new byte[]{};
    }

    public static byte[] A01;

    public static String[] A02;

    static {
        A02 = new String[]{"", "", "", "", "", "", "", ""};
        A01();
    }
}
