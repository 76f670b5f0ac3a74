package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.c3;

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
        if (!this.adView.touchDataRecorder.isStopped()) {
            this.adView.touchDataRecorder.stop();
            if (!TextUtils.isEmpty(this.adView.adDataBundle.getToken())) {
                Map<String, String> extraParams = new LogEvent().setViewabilityChecker(this.adView.viewabilityChecker).setTouchData(this.adView.touchDataRecorder).setExtraData(this.adView.adDataBundle.getLogExtras()).build();
                String adTabularLogKey = this.adView.adDataBundle.getUniqueId();
                extraParams.put(decodeString(27, 6, 78), adTabularLogKey);
                String str = String.valueOf(this.adView.adDataBundle.getPlacementId());
                extraParams.put(decodeString(37, 14, 94), str);
                if (this.adView.autoPlayEnabled) {
                    extraParams.put(decodeString(11, 16, 16), decodeString(0, 0, 11) + this.adView.position);
                }
                if (this.adView.context.getAdSession().getDisplayMode() != null) {
                    extraParams.put(decodeString(51, 9, 67), this.adView.context.getAdSession().getDisplayMode().name());
                }
                if (this.adView.adDataBundle.getAdItems().size() > 1 && this.adView.adDataBundle.isCarouselEnabled()) {
                    extraParams.put(decodeString(0, 11, 10), decodeString(33, 4, 12));
                }
                this.adView.reporter.logImpression(this.adView.adDataBundle.getToken(), extraParams);
                AdEventLogger3.getInstance(this.adView.context).recordImpression(this.adView.adSettings.getAdType(), this.adView.adDataBundle.getToken());
                AdAnalyticsHelper.trackImpression(this.adView.adDataBundle.getImpressionData(), this.adView.context);
                this.adView.context.getAdSession().markImpression();
                if (!BaseAdView.isInline(this.adView)) {
                    NotificationDispatcher.dispatch(this.adView.adDataBundle.getRequestId(), UrlHasher.hash(this.adView.adDataBundle.getUniqueId()));
                }
                if (!BaseAdView.isFullScreen(this.adView)) {
                    this.adView.adListener.onImpressionLogged(this.adView.adSettings.getEventPayload());
                }
            }
        }
    }
}
