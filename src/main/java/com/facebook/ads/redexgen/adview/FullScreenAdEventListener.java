/*
 * Forwards ad events to the D2 host through its static helpers, passing the adIndex fixed at
 * construction to every A0V call. Progress events drive the toolbar from D2.A08, and AHT sets
 * while ALw clears the unskippable-seconds flag. AHa reports the click URL and then moves on
 * through A0V, ends through A0T with a code, or hands D2.A0A's A8c to D2.A09's A5C.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.D2;
import com.facebook.ads.redexgen.X.rz;

import java.util.Arrays;

public final class FullScreenAdEventListener implements rz {
    public static byte[] encodedBytes;
    public static String[] encodedStrings = {"", "", "", "", "", "", "", ""};
    public final int adIndex;
    public final D2 host;

    @Override
    public final void ADH() {
        D2.A0R(this.host);
    }

    @Override
    public final void AE6() {
        D2.A0V(this.host, false, this.adIndex);
    }

    @Override
    public final void AEd(int progressSec) {
        D2.A03(this.host, progressSec);
    }

    @Override
    public final void AEz(float progressFraction) {
        // Progress is ignored while D2.A0f reports true for the host.
        if (!D2.A0f(this.host)) {
            D2.A0S(this.host, progressFraction);
        }
    }

    @Override
    public final void AH3(boolean isVisible) {
        D2.A0U(this.host, isVisible);
    }

    @Override
    public final void AHT() {
        this.host.setUnskippableSecondsComplete(true);
    }

    @Override
    public final void AHa(String clickUrl) {
        // The value sent with the URL comes from entry A02 - 1 of A2z, so with A02 of 2, entry 1
        // is read.
        D2.A05(this.host).A0F().A3x(clickUrl, D2.A04(this.host).A2z(D2.A02(this.host) - 1).A32().A0I().A09());
        if (D2.A04(this.host).A36()) {
            // With A36 set, a present A0B whose A1o holds takes priority: the host is flagged
            // through A0g, and A0B.A1g runs instead of moving on.
            if (D2.A0B(this.host) != null && D2.A0B(this.host).A1o()) {
                if (encodedStrings[3].charAt(30) == 'c') {
                    throw new RuntimeException();
                }
                encodedStrings[7] = "";
                D2.A05(this.host).A0F().AC5(decode(39, 13, 107));
                D2.A0g(this.host, true);
                D2.A0B(this.host).A1g();
            } else if (encodedStrings[6].length() != encodedStrings[1].length()) {
                encodedStrings[2] = "";
                // When A02 is below A2v, for example 1 of 3, the host moves on through A0V and
                // returns; when A02 is 3, it ends through A0T with 1. The else branch repeats
                // these steps, so an edit here must also be made there.
                if (D2.A02(this.host) < D2.A04(this.host).A2v()) {
                    D2.A05(this.host).A0F().AC5(decode(0, 14, 61));
                    D2.A0V(this.host, false, this.adIndex);
                    return;
                }
                D2.A05(this.host).A0F().AC5(decode(14, 25, 56));
                D2.A0T(this.host, 1);
            } else {
                encodedStrings[0] = "";
                if (D2.A02(this.host) < D2.A04(this.host).A2v()) {
                    D2.A05(this.host).A0F().AC5(decode(0, 14, 61));
                    D2.A0V(this.host, false, this.adIndex);
                    return;
                }
                D2.A05(this.host).A0F().AC5(decode(14, 25, 56));
                D2.A0T(this.host, 1);
            }
        } else if (!D2.A04(this.host).A3A() || D2.A02(this.host) >= D2.A04(this.host).A2v()) {
            D2.A09(this.host).A5C(D2.A0A(this.host).A8c());
            D2.A0T(this.host, 3);
        } else {
            D2.A05(this.host).A0F().ACs();
            D2.A0V(this.host, false, this.adIndex);
        }
    }

    @Override
    public final void ALw() {
        this.host.setUnskippableSecondsComplete(false);
        D2.A08(this.host).setProgressImmediate(0.0f);
        D2.A08(this.host).setToolbarActionMode(2);
    }

    @Override
    public final void ALx(float progressPercent) {
        // Scaled by 100 as in the countdown listeners, so 0.25 shows as 25.
        D2.A08(this.host).setProgress(progressPercent * 100.0f);
    }

    public FullScreenAdEventListener(D2 fullScreenAdHost, int i) {
        this.host = fullScreenAdHost;
        this.adIndex = i;
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
    }

    static {
        initEncodedBytes();
    }

    // Decodes a slice of encodedBytes with an XOR key
    public static String decode(int start, int length, int key) {
        // The slice is a copy, so encodedBytes is left unchanged, and new String uses the platform
        // default charset.
        byte[] bArr = Arrays.copyOfRange(encodedBytes, start, start + length);
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) (bArr[i] ^ key ^ 0x4a);
        }
        return new String(bArr);
    }
}
