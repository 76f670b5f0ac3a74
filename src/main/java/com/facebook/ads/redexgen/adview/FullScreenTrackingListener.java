/*
 * Runs the host FullScreenAdView's impression reporting when A03 is invoked, provided
 * touchHelper.A07 is false. It builds a parameter map from impressionTracker, touchHelper and A1b,
 * adds up to three decoded keys, and posts the map through eventBus.AC7. It then notifies oz, fT,
 * the A0F object, gU and activityListener in that order. A null or empty A37 token skips all
 * reporting.
 */
package com.facebook.ads.redexgen.adview;

import android.text.TextUtils;

import com.facebook.ads.redexgen.X.c3;
import com.facebook.ads.redexgen.X.fT;
import com.facebook.ads.redexgen.X.gU;
import com.facebook.ads.redexgen.X.oz;
import com.facebook.ads.redexgen.X.qD;
import com.facebook.ads.redexgen.X.ti;

import java.util.Arrays;
import java.util.Map;

public final class FullScreenTrackingListener extends c3 {
    public static byte[] encodedBytes;
    public final FullScreenAdView host;

    @Override
    public final void A03() {
        if (!((FullScreenAdView) this.host).touchHelper.A07()) {
            ((FullScreenAdView) this.host).touchHelper.A05();
            // touchHelper.A05 has already run by this point, so with a null or empty token the
            // helper state still changes but nothing is reported.
            if (!TextUtils.isEmpty(((FullScreenAdView) this.host).adData.A37())) {
                Map<String, String> params = new ti().A05(((FullScreenAdView) this.host).impressionTracker).A04(((FullScreenAdView) this.host).touchHelper).A06(((FullScreenAdView) this.host).adData.A1b()).A07();
                String trackingValue = ((FullScreenAdView) this.host).adData.A1c();
                params.put(decode(0, 6, 115), trackingValue);
                String countValue = String.valueOf(((FullScreenAdView) this.host).adData.A1I());
                // The count is sent as its decimal text, so an A1I of 3 is stored as the string 3.
                params.put(decode(6, 14, 66), countValue);
                // The third key is added only when AA8 returns non-null, and its value is the
                // name() of that result.
                if (((FullScreenAdView) this.host).context.A0F().AA8() != null) {
                    String name = ((FullScreenAdView) this.host).context.A0F().AA8().name();
                    params.put(decode(20, 9, 95), name);
                }
                ((FullScreenAdView) this.host).eventBus.AC7(((FullScreenAdView) this.host).adData.A37(), params);
                // AFZ depends on A2m; every call after it runs for any non-empty token.
                if (((FullScreenAdView) this.host).adData.A2m()) {
                    ((FullScreenAdView) this.host).context.A0F().AFZ();
                }
                oz.A00(((FullScreenAdView) this.host).context).A0E(((FullScreenAdView) this.host).config.A9O(), ((FullScreenAdView) this.host).adData.A37());
                fT.A07(((FullScreenAdView) this.host).adData.A33(), ((FullScreenAdView) this.host).context);
                ((FullScreenAdView) this.host).context.A0F().A3h();
                gU.A02(((FullScreenAdView) this.host).adData.A1Z(), qD.A00(((FullScreenAdView) this.host).adData.A1c()));
                ((FullScreenAdView) this.host).activityListener.A5C(((FullScreenAdView) this.host).config.A8s());
            }
        }
    }

    public FullScreenTrackingListener(FullScreenAdView fullScreenAdView) {
        this.host = fullScreenAdView;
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
            // Subtracts the key and 86 from each byte in total, wrapping within the byte range, so
            // key 115 lowers each byte by 201.
            bArr[i] = (byte) (((bArr[i] - key) - 1) - 85);
        }
        return new String(bArr);
    }
}
