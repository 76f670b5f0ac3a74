/*
 * Relays va playback callbacks to the _5y player through its static accessors. AEL and AEM hand
 * A0L to A0J's A00 and A01. AG5 clears the A1P flag, sets A0E's progress to 100 and passes 8 to
 * qc.A0P. AGE sets the flag, passes 0 to qc.A0P, gives the URL to A0D, may record an A0w event and
 * ends with A03.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X._5y;
import com.facebook.ads.redexgen.X.qc;
import com.facebook.ads.redexgen.X.va;

import java.util.Arrays;

public final class FullScreenPlayerListener implements va {
    public static byte[] encodedBytes;
    public final _5y player;

    @Override
    public final void AEL() {
        _5y.A0J(this.player).A00(_5y.A0L(this.player));
    }

    @Override
    public final void AEM() {
        _5y.A0J(this.player).A01(_5y.A0L(this.player));
    }

    @Override
    public final void AG5() {
        _5y.A1P(this.player, false);
        if (_5y.A0E(this.player) != null) {
            _5y.A0E(this.player).setProgress(100);
        }
        // 8 here and 0 in AGE are the values of View.GONE and View.VISIBLE.
        qc.A0P(_5y.A0E(this.player), 8);
    }

    @Override
    public final void AGE(String str) {
        _5y.A1P(this.player, true);
        qc.A0P(_5y.A0E(this.player), 0);
        if (_5y.A0D(this.player) != null) {
            _5y.A0D(this.player).setUrl(str);
        }
        // The A0w event fires only while A1I is false and A02 is at least 2, and A1Q(true) is set
        // just before it.
        if (!_5y.A1I(this.player) && _5y.A02(this.player) > 1) {
            _5y.A1Q(this.player, true);
            _5y.A0w(this.player, decode(0, 19, 118));
        }
        _5y.A03(this.player);
    }

    public FullScreenPlayerListener(_5y player) {
        this.player = player;
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
    }

    static {
        initEncodedBytes();
    }

    // Decodes a slice of encodedBytes with an XOR key
    public static String decode(int start, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(encodedBytes, start, start + length);
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) (bArr[i] ^ key ^ 50);
        }
        return new String(bArr);
    }
}
