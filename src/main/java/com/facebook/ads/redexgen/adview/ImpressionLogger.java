package com.facebook.ads.redexgen.adview;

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
    public final BaseAdView adView;

    static {
        initEncodedStrings();
    }

    public ImpressionLogger(BaseAdView baseAdView) {
        this.adView = baseAdView;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x33);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void A03() {
        if (!this.adView.touchDataRecorder.A07()) {
            this.adView.touchDataRecorder.A05();
            if (!TextUtils.isEmpty(this.adView.adDataBundle.A37())) {
                Map<String, String> extraParams = new ti().A05(this.adView.viewabilityChecker).A04(this.adView.touchDataRecorder).A06(this.adView.adDataBundle.A1b()).A07();
                String adTabularLogKey = this.adView.adDataBundle.A1c();
                extraParams.put(decodeString(27, 6, 78), adTabularLogKey);
                String str = String.valueOf(this.adView.adDataBundle.A1I());
                extraParams.put(decodeString(37, 14, 94), str);
                if (this.adView.autoPlayEnabled) {
                    extraParams.put(decodeString(11, 16, 16), decodeString(0, 0, 11) + this.adView.position);
                }
                if (this.adView.context.A0F().AA8() != null) {
                    extraParams.put(decodeString(51, 9, 67), this.adView.context.A0F().AA8().name());
                }
                if (this.adView.adDataBundle.A39().size() > 1 && this.adView.adDataBundle.isCarouselEnabled()) {
                    extraParams.put(decodeString(0, 11, 10), decodeString(33, 4, 12));
                }
                this.adView.reporter.AC7(this.adView.adDataBundle.A37(), extraParams);
                oz.A00(this.adView.context).A0E(this.adView.adSettings.A9O(), this.adView.adDataBundle.A37());
                fT.A07(this.adView.adDataBundle.A33(), this.adView.context);
                this.adView.context.A0F().A3h();
                if (!BaseAdView.isInline(this.adView)) {
                    gU.A02(this.adView.adDataBundle.A1Z(), qD.A00(this.adView.adDataBundle.A1c()));
                }
                if (!BaseAdView.isFullScreen(this.adView)) {
                    this.adView.adListener.A5C(this.adView.adSettings.A8s());
                }
            }
        }
    }
}
