/*
 * Builds and sends impression parameters for a Do view in a single pass of A03. The pass does
 * nothing once adView.A0C.A07() is true, and it calls A0C.A05() before any other work. The
 * parameter map is built only when A08.A37() is non-empty: ti seeds it from A0F, A0C and A1b, and
 * conditional entries are added before the map and A37 go to A0A.AC7. After sending, the method
 * notifies oz, fT and the context's A0F, then gU for non-inline views and A0D for views that are
 * not full screen.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Do;
import com.facebook.ads.redexgen.X.c3;
import com.facebook.ads.redexgen.X.fT;
import com.facebook.ads.redexgen.X.gU;
import com.facebook.ads.redexgen.X.oz;
import com.facebook.ads.redexgen.X.qD;
import com.facebook.ads.redexgen.X.ti;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Map;

public final class ImpressionLogger extends c3 {
    public static byte[] encodedStrings;
    public final Do adView;

    static {
        initEncodedStrings();
    }

    public ImpressionLogger(Do baseAdView) {
        this.adView = baseAdView;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // XOR with the key and 0x33 undoes itself, so applying the same formula twice restores
            // the original bytes.
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x33);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void A03() {
        if (!this.adView.A0C.A07()) {
            // A05 runs before the emptiness check on A37, so it is called even when no map gets
            // built.
            this.adView.A0C.A05();
            if (!TextUtils.isEmpty(this.adView.A08.A37())) {
                // The ti builder is fed A0F, A0C and A1b, and A07 produces the map that is
                // extended below.
                Map<String, String> extraParams = new ti().A05(this.adView.A0F).A04(this.adView.A0C).A06(this.adView.A08.A1b()).A07();
                String adTabularLogKey = this.adView.A08.A1c();
                extraParams.put(decodeString(27, 6, 78), adTabularLogKey);
                // String.valueOf turns the A1I result into text whatever its type.
                String str = String.valueOf(this.adView.A08.A1I());
                extraParams.put(decodeString(37, 14, 94), str);
                if (this.adView.autoPlayEnabled) {
                    extraParams.put(decodeString(11, 16, 16), decodeString(0, 0, 11) + this.adView.A07);
                }
                // AA8 is called twice, and its name() is read only when the first call returns
                // non-null.
                if (this.adView.context.A0F().AA8() != null) {
                    extraParams.put(decodeString(51, 9, 67), this.adView.context.A0F().AA8().name());
                }
                // Both conditions must hold: for example, three A39 entries with carousel disabled
                // add nothing, while three with it enabled add the entry.
                if (this.adView.A08.A39().size() > 1 && this.adView.A08.isCarouselEnabled()) {
                    extraParams.put(decodeString(0, 11, 10), decodeString(33, 4, 12));
                }
                this.adView.A0A.AC7(this.adView.A08.A37(), extraParams);
                oz.A00(this.adView.context).A0E(this.adView.adSettings.A9O(), this.adView.A08.A37());
                fT.A07(this.adView.A08.A33(), this.adView.context);
                this.adView.context.A0F().A3h();
                // The gU call runs only for views that are not inline, and the A0D call only for
                // views that are not full screen.
                if (!Do.isInline(this.adView)) {
                    gU.A02(this.adView.A08.A1Z(), qD.A00(this.adView.A08.A1c()));
                }
                if (!Do.isFullScreen(this.adView)) {
                    this.adView.A0D.A5C(this.adView.adSettings.A8s());
                }
            }
        }
    }
}
