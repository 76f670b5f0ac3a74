/*
 * Sends an A0t event to the _5y player when A07 runs, but only if the player's A0L view is in
 * state cC.A02 and its current position in milliseconds equals timeSource.A00(). Both conditions
 * are read at the time A07 runs, not when the check is built.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X._5V;
import com.facebook.ads.redexgen.X._5y;
import com.facebook.ads.redexgen.X.cC;
import com.facebook.ads.redexgen.X.oq;

import java.util.Arrays;

public final class PlaybackCompletionCheck extends oq {
    public static byte[] encodedBytes;
    public final _5y player;
    public final _5V timeSource;

    @Override
    public final void A07() {
        // The position test is exact equality, so a position of 5001 against an A00 of 5000 sends
        // nothing, and the state test is checked first.
        if (_5y.A0L(this.player).getState() == cC.A02 && _5y.A0L(this.player).getCurrentPositionInMillis() == this.timeSource.A00()) {
            _5y.A0t(this.player, decode(0, 22, 40));
        }
    }

    public PlaybackCompletionCheck(_5y player, _5V timeSource) {
        this.player = player;
        this.timeSource = timeSource;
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
            bArr[i] = (byte) (bArr[i] ^ key ^ 76);
        }
        return new String(bArr);
    }
}
