/*
 * Handles a toolbar action for the D2 host. In action mode 8 with A0B present, it logs nN.A0Y
 * through A06, calls A1e or A1a on A0B depending on the current ad, and finishes with A0R. Every
 * other mode, or a missing A0B, goes to A0Q.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.D2;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X.nN;
import com.facebook.ads.redexgen.X.r1;
import com.facebook.ads.redexgen.X.r2;

import java.util.Arrays;

public final class FullScreenToolbarListener implements r1 {
    public static byte[] encodedBytes;
    public final D2 host;

    @Override
    public final void ADh(r2 adToolbar) {
        int toolbarActionMode = adToolbar.getToolbarActionMode();
        if (toolbarActionMode == 8 && D2.A0B(this.host) != null) {
            D2.A06(this.host).A04(nN.A0Y, null);
            // As in FullScreenAdEventListener, the current ad is entry A02 - 1 of A2z. A1e needs
            // A3K and A32().A0U on that ad and A2M on D2.A04, and any other combination calls A1a.
            LA currentAd = D2.A04(this.host).A2z(D2.A02(this.host) - 1);
            if (currentAd.A3K() && currentAd.A32().A0U() && D2.A04(this.host).A2M()) {
                D2.A0B(this.host).A1e();
            } else {
                D2.A0B(this.host).A1a(decode(0, 4, 9));
            }
            D2.A0R(this.host);
            return;
        }
        D2.A0Q(this.host);
    }

    public FullScreenToolbarListener(D2 fullScreenAdHost) {
        this.host = fullScreenAdHost;
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
    }

    static {
        initEncodedBytes();
    }

    // Decodes a slice of encodedBytes by subtracting the key and a fixed offset
    public static String decode(int start, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(encodedBytes, start, start + length);
        for (int i = 0; i < bArr.length; i++) {
            // Subtracts the key and 43 from each byte in total, wrapping within the byte range, so
            // key 9 lowers each byte by 52.
            bArr[i] = (byte) (((bArr[i] - key) + 2) - 45);
        }
        return new String(bArr);
    }
}
