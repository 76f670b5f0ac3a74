/*
 * Receives page-load callbacks through tP and applies each one to the _5y owner it wraps, keeping
 * no state of its own. AGE marks the owner as loading, passes the view from _5y.A0E to qc.A0P with
 * 0, sets the URL on the view from _5y.A0D, and calls A0W once when _5y.A04 exceeds 1, guarded by
 * the A1K/A1S flag pair. AGC clears the loading flag, sets progress to 100 and calls qc.A0P with
 * 8. AGf moves progress only while A1H holds, and AGl passes the fixed value 14 onward.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Do;
import com.facebook.ads.redexgen.X._5y;
import com.facebook.ads.redexgen.X.qc;
import com.facebook.ads.redexgen.X.tP;
import java.util.Arrays;

public final class AdLoadListener implements tP {
    public static byte[] encodedStrings;
    public static String[] checkValues = {"", "", "",
            "", "", "", "",
            ""};
    public final _5y owner;

    static {
        initEncodedStrings();
    }

    public AdLoadListener(_5y videoController) {
        this.owner = videoController;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        // Works on a copy, so the shared table is left unchanged.
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        int i = 0;
        while (true) {
            int count = bytes.length;
            if (checkValues[2].charAt(27) != checkValues[7].charAt(27)) {
                throw new RuntimeException();
            }
            checkValues[2] = "";
            checkValues[7] = "";
            if (i >= count) {
                // Returns once every byte of the slice has been shifted.
                return new String(bytes);
            }
            // Each byte is shifted down by the key plus 58 and narrowed to a byte, so values wrap
            // modulo 256.
            byte value = (byte) (bytes[i] - key - 58);
            if (checkValues[4].length() != 7) {
                bytes[i] = value;
                i++;
                continue;
            }
            checkValues[0] = "";
            checkValues[6] = "";
            bytes[i] = value;
            i++;
        }
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void AGC(String str) {
        _5y.A1P(this.owner, false);
        if (_5y.A0E(this.owner) != null) {
            _5y.A0E(this.owner).setProgress(100);
        }
        // qc.A0P receives the result of A0E whether or not it is null; only the setProgress call
        // above is guarded.
        qc.A0P(_5y.A0E(this.owner), 8);
    }

    @Override
    public final void AGE(String str) {
        _5y.A1P(this.owner, true);
        qc.A0P(_5y.A0E(this.owner), 0);
        if (_5y.A0D(this.owner) != null) {
            _5y.A0D(this.owner).setUrl(str);
        }
        // A04 is read before this start is counted; A1S sets the flag that A1K reads, so the
        // report fires at most once.
        if (!_5y.A1K(this.owner) && _5y.A04(this.owner) > 1) {
            _5y.A1S(this.owner, true);
            _5y.A0w(this.owner, decodeString(0, 19, 43));
        }
        // The count goes up only after the check above, so that check sees the previous total.
        _5y.A05(this.owner);
    }

    @Override
    public final void AGf(int i) {
        // Progress changes are applied only while A1H reports true and the progress view exists.
        if (_5y.A1H(this.owner) && _5y.A0E(this.owner) != null) {
            _5y.A0E(this.owner).setProgress(i);
        }
    }

    @Override
    public final void AGi(String str) {
        if (_5y.A0D(this.owner) != null) {
            _5y.A0D(this.owner).setTitle(str);
        }
    }

    /**
     * The cast requires the owner to be a Do at runtime; the error is passed on as the fixed value
     * 14.
     */
    @Override
    public final void AGl() {
        ((Do) this.owner).A0D.AEH(14);
    }
}
