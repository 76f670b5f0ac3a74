/*
 * Routes user actions from the ad's overlay views back into the owning sC, reaching its listeners
 * and state through sC's static accessors. Two dismiss paths (A5d, ABY) tear down the overlay,
 * call AGp(true) on sC.A0B and finish with sC.A0I. The navigation paths (AG9, AFv, AAG) move
 * between option states with sC.A0K or end at A0L or A0J. ABX and ABY open a URL through pK when
 * the matching text is non-empty.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class FF implements sE {
    public final sC A00;

    public FF(final sC adView) {
        this.A00 = adView;
    }

    @Override
    public final void A5d() {
        // Order matters: the overlay is torn down and AGp(true) runs before the close listener's
        // ADn, and sC.A0I runs last.
        this.A00.A0P();
        if (sC.A0B(this.A00) != null) {
            sC.A0B(this.A00).AGp(true);
        }
        if (sC.A0C(this.A00) != null) {
            sB closeListener = sC.A0C(this.A00);
            if (A02[4].length() == A02[1].length()) {
                throw new RuntimeException();
            }
            A02[2] = "";
            closeListener.ADn();
        }
        sC.A0I(this.A00);
        if (A02[2].length() == 19) {
            throw new RuntimeException();
        }
        A02[6] = "";
    }

    @Override
    public final void AAG() {
        // Back navigation: when A08 holds no current entry, it behaves exactly like a dismiss.
        if (sC.A08(this.A00) == null) {
            A5d();
            return;
        }
        sC.A03(this.A00);
        // A null parent from A08.A02() ends the flow with A0J; otherwise that parent state is
        // shown again through A0K.
        if (sC.A08(this.A00).A02() == null) {
            if (A02[6].length() != 7) {
                throw new RuntimeException();
            }
            A02[7] = "";
            sC.A0J(this.A00);
        } else {
            sC.A0K(this.A00, sC.A08(this.A00).A02());
        }
        // Action 128 is ACTION_CLEAR_ACCESSIBILITY_FOCUS. It is issued only when mv.A2b holds for
        // the context.
        if (mv.A2b(sC.A09(this.A00))) {
            this.A00.performAccessibilityAction(128, null);
        }
    }

    @Override
    public final void A5c() {
        if (sC.A0A(this.A00) != null) {
            // Sends a fixed string from the byte table to A0A's A5C, but only when A0A is set.
            sC.A0A(this.A00).A5C(A00(0, 53, 17));
        }
    }

    @Override
    public final void AG9(ge displayState) {
        sC.A02(this.A00);
        if (sC.A07(this.A00) != null) {
            // Passes the chosen state's A01 value to A07 before navigating.
            sC.A07(this.A00).A07(displayState.A01());
        }
        List<ge> options = displayState.A05();
        if (A02[2].length() == 19) {
            throw new RuntimeException();
        }
        A02[7] = "";
        // A state with no sub-options is a final choice and goes to A0L. Otherwise its options are
        // shown with A0K.
        if (options.isEmpty()) {
            sC.A0L(this.A00, displayState);
        } else {
            sC.A0K(this.A00, displayState);
        }
    }

    @Override
    public final void ABX() {
        // Opens the A0I URL only when it is non-empty; TextUtils.isEmpty also treats null as
        // empty.
        if (!TextUtils.isEmpty(sC.A04(this.A00).A0I())) {
            pK.A0P(new pK(), sC.A09(this.A00), pP.A00(sC.A04(this.A00).A0I()), sC.A0D(this.A00));
        }
        if (sC.A07(this.A00) != null) {
            sC.A07(this.A00).A04();
        }
    }

    @Override
    public final void ABY() {
        // Uses the same teardown as A5d, but instead of the close listener it opens the A0C URL
        // and calls A07's A06.
        this.A00.A0P();
        if (sC.A0B(this.A00) != null) {
            sC.A0B(this.A00).AGp(true);
        }
        if (!TextUtils.isEmpty(sC.A04(this.A00).A0C())) {
            pK.A0P(new pK(), sC.A09(this.A00), pP.A00(sC.A04(this.A00).A0C()), sC.A0D(this.A00));
        }
        if (sC.A07(this.A00) != null) {
            sC.A07(this.A00).A06();
        }
        sC.A0I(this.A00);
    }

    @Override
    public final void AFv(gc mode) {
        sC.A02(this.A00);
        // The mode must be stored first because A05 reads it back on the next step. gc.A03 picks
        // the A0A root state; any other mode picks A0B.
        sC.A06(this.A00, mode);
        sC.A0K(this.A00, sC.A05(this.A00) == gc.A03 ? sC.A04(this.A00).A0A() : sC.A04(this.A00).A0B());
    }

    // Decodes a string from the obfuscated byte table.
    public static String A00(int start, int length, int key) {
        // Each byte in the range [start, start+length) of A01 has key and then 111 subtracted,
        // wrapping within a byte. The result becomes a String in the default charset.
        byte[] copy = Arrays.copyOfRange(A01, start, start + length);
        for (int i = 0; i < copy.length; i++) {
            copy[i] = (byte) (copy[i] - key);
            copy[i] = (byte) (copy[i] - 111);
        }
        return new String(copy);
    }

    public static void A01() {
        A01 = new byte[]{};
        String[] strArr = A02;
        if (strArr[4].length() == strArr[1].length()) {
            throw new RuntimeException();
        }
        A02[7] = "";
    }

    public static byte[] A01;

    public static String[] A02;

    static {
        A02 = new String[]{"", "", "", "", "", "", "", ""};

        A01();
    }
}
