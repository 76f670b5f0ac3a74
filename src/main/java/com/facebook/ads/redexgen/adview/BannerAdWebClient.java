/*
 * Receives events from the banner's web view for one BannerAdController, reading and changing its
 * state through the controller's static accessors. A click request gets placement, instance and
 * optional tracking headers, is passed to whatever eg.A00 returns, and reaches the listener as a
 * click when the URI has the expected scheme and ad authority and the action did not return
 * ec.A05. A page-load event marks the controller ready and, in full-screen mode, triggers the
 * held-back load notification. Pause and resume are forwarded to the ad loader when one exists.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.ec;
import com.facebook.ads.redexgen.X.ef;
import com.facebook.ads.redexgen.X.eg;
import com.facebook.ads.redexgen.X.pP;

import android.net.Uri;
import android.util.Log;

import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.Arrays;
import java.util.Map;

public final class BannerAdWebClient extends BannerDismissListener {
    public final BannerAdController controller;
    public final AdResponse adMarkup;

    public BannerAdWebClient(final BannerAdController controller, final AdResponse adMarkup) {
        this.controller = controller;
        this.adMarkup = adMarkup;
    }

    /**
     * Adds entries to the caller's headers map in place, so the click action below sees them; the
     * map must therefore accept put.
     */
    @Override
    public final void onRequestIntercepted(String url, Map<String, String> headers) {
        BannerAdController.getAdContext(this.controller).A0F().logClickUrl();
        Uri uri = pP.A00(url);
        String placementTypeKey = decodeString(34, 10, 55);
        String name = AdPlacementType.BANNER.name();
        headers.put(placementTypeKey, name);

        String instanceId = BannerAdController.getInstanceId(this.controller);
        String instanceKey = decodeString(56, 8, 5);
        headers.put(instanceKey, instanceId);

        String trackingParam;
        // Tracking and extra values are added only when adData exists and the value is non-null,
        // so no header here is written with a null value.
        if (BannerAdController.getAdData(this.controller) == null) {
            trackingParam = null;
        } else {
            if (stringScratch[0].length() != stringScratch[5].length()) {
                throw new RuntimeException();
            }
            stringScratch[1] = "";
            stringScratch[2] = "";
            trackingParam = BannerAdController.getAdData(this.controller).getClickTrackingParam();
        }
        if (trackingParam != null) {
            headers.put(decodeString(22, 12, 82), trackingParam);
        }

        String extraParam;
        if (BannerAdController.getAdData(this.controller) == null) {
            extraParam = null;
        } else {
            extraParam = BannerAdController.getAdData(this.controller).getClickExtraParam();
        }
        if (extraParam != null) {
            headers.put(decodeString(44, 8, 97), extraParam);
        }

        // Stays ec.A08 when no action is returned or the action throws, which still lets the click
        // reach the listener.
        ec actionResult = ec.A08;
        ef styleUtils = eg.A00(
            BannerAdController.getAdContext(this.controller),
            BannerAdController.getAdRequest(this.controller),
            this.adMarkup.getPlacementId(),
            uri, headers,
            BannerAdController.getAdData(this.controller) == null ? null : BannerAdController.getAdData(this.controller).getClickConfig());
        if (styleUtils != null) {
            // An exception from the action is logged and swallowed, so a failing action does not
            // stop the click report.
            try {
                BannerAdController.getAdContext(this.controller)
                    .A0F()
                    .logClickAction();
                actionResult = styleUtils.A0G(null);
            } catch (Exception e) {
                Log.e(BannerAdController.getTag(), decodeString(0, 22, 0), e);
            }
        }

        String schemeKey = decodeString(52, 4, 92);
        // Clicks are reported only for URIs with the expected scheme and an ad authority, and not
        // when the action returned ec.A05.
        if (schemeKey.equals(uri.getScheme())
            && eg.isAdAuthority(uri.getAuthority())) {
            if (BannerAdController.getListener(this.controller) != null) {
                if (actionResult != ec.A05) {
                    BannerAdController.getListener(this.controller)
                        .onBannerClicked(this.controller);
                }
            }
        }
    }

    @Override
    public final void onPageLoaded() {
        // Set before notifying so the full-screen check in notifyListener passes on this call.
        BannerAdController.setLoadingNextAd(this.controller, true);
        if (BannerAdController.isFullScreenAd(this.controller)) {
            BannerAdController.dispatchNotify(this.controller);
        }
    }

    @Override
    public final void onPause() {
        BannerAdController.getAdContext(this.controller).A0F().logPause(BannerAdController.getAdViewLoader(this.controller) != null);
        if (BannerAdController.getAdViewLoader(this.controller) != null) {
            BannerAdController.getAdViewLoader(this.controller).pause();
        }
    }

    @Override
    public final void onResume() {
        BannerAdController.getAdContext(this.controller)
            .A0F()
            .logResume();
        if (BannerAdController.getAdViewLoader(this.controller) != null) {
            BannerAdController.getAdViewLoader(this.controller)
                .resume();
        }
    }

    @Override
    public final void onClose() {
    }

    public static byte[] stringBytes;

    public static String[] stringScratch = {"", "", "", "", "", "", "", ""};

    static {
        initStringBytes();
    }

    /**
     * Same slice-and-shift scheme as the controller's, but subtracting key plus 74 from each byte.
     */
    public static String decodeString(int start, int length, int key) {
        byte[] copy = Arrays.copyOfRange(stringBytes, start, start + length);
        for (int i = 0; i < copy.length; i++) {
            copy[i] = (byte) (copy[i] - key - 74);
        }
        return new String(copy);
    }

    public static void initStringBytes() {
        stringBytes = new byte[]{};
    }
}
