/*
 * Drives a banner ad shown in a WebView. It keeps the AdResponse given to setAdResponse, starts
 * the page load once, and reports tracking when asked. startLoad hands a LoadUrlTask to qV.A00,
 * and the task reads this loader's ad view, web view and response through the static accessors
 * below. dispatchTrackingParams sends the response's values to the ad view, gU and the tracking
 * client. When placement reporting is enabled it also sends them to oz with a placement type
 * string.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.c2;
import com.facebook.ads.redexgen.X.gU;
import com.facebook.ads.redexgen.X.mv;
import com.facebook.ads.redexgen.X.nG;
import com.facebook.ads.redexgen.X.oz;
import com.facebook.ads.redexgen.X.qD;
import com.facebook.ads.redexgen.X.qV;

import android.text.TextUtils;

import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.Arrays;
import java.util.Map;

public final class WebViewAdLoader extends BaseAdLoader {
    public static byte[] encodedBytes;
    public static String[] scratchStrings = {"", "", "", "", "", "", "", ""};

    static {
        initEncodedBytes();
    }

    public final nG trackingClient;
    public final BannerWebView webView;
    public final Hi adView;
    public BannerSize adSize;
    public boolean loaded;
    public AdResponse adResponse;

    public WebViewAdLoader(Hi adView, nG trackingClient, BannerWebView webView, c2 bannerViewManager, AdLoaderListener listener, BannerSize adSize) {
        super(adView, listener, bannerViewManager);
        this.trackingClient = trackingClient;
        this.webView = webView;
        this.adView = adView;
        this.adSize = adSize;
    }

    /**
     * Synchronized with the loaded flag, so concurrent calls cannot both start a load. A call made
     * before a response is set returns without setting loaded, so a later call can still load. An
     * empty page URL sets loaded but schedules nothing.
     */
    public final synchronized void startLoad() {
        if (this.loaded || this.adResponse == null) {
            return;
        }
        this.loaded = true;
        if (!TextUtils.isEmpty(this.adResponse.getPageUrl())) {
            qV.A00(new LoadUrlTask(this));
        }
    }

    @Override
    public final void dispatchTrackingParams(Map<String, String> trackingParams) {
        // No tracking at all happens without a response or when its A7z value is empty.
        if (this.adResponse == null || TextUtils.isEmpty(this.adResponse.A7z())) {
            return;
        }
        this.adView.A0F().A3h();
        // getClickUrl returns the response's landing value read through q4.A02.
        gU.A02(this.adResponse.getClickUrl(), qD.A00(decodeString(0, 6, 82)));
        this.trackingClient.AC7(this.adResponse.A7z(), trackingParams);
        Hi adContext = this.adView;
        String[] strings = scratchStrings;
        String first = strings[7];
        String second = strings[6];
        if (first.charAt(31) != second.charAt(31)) {
            throw new RuntimeException();
        }
        String[] updated = scratchStrings;
        updated[0] = "";
        updated[1] = "";
        if (mv.isPlacementReportingEnabled(adContext)) {
            // Only MEDIUM_RECTANGLE reports as the medium rectangle placement; every other size,
            // null included, reports as BANNER.
            String adPlacementTypeString = this.adSize == BannerSize.MEDIUM_RECTANGLE ? AdPlacementType.MEDIUM_RECTANGLE.toString() : AdPlacementType.BANNER.toString();
            oz.A00(this.adView).A0E(adPlacementTypeString, this.adResponse.A7z());
        }
    }

    public final void setAdResponse(AdResponse adResponse) {
        // Does not reset loaded, so a response set after a load has started never triggers a
        // second load.
        this.adResponse = adResponse;
    }

    public static AdResponse getAdResponse(WebViewAdLoader webViewAdLoader) {
        return webViewAdLoader.adResponse;
    }

    public static Hi getAdView(WebViewAdLoader webViewAdLoader) {
        return webViewAdLoader.adView;
    }

    public static BannerWebView getWebView(WebViewAdLoader webViewAdLoader) {
        return webViewAdLoader.webView;
    }

    // Decodes a string stored in encodedBytes.
    public static String decodeString(int offset, int size, int key) {
        byte[] plainBytes = Arrays.copyOfRange(encodedBytes, offset, offset + size);
        for (int i = 0; i < plainBytes.length; i++) {
            // Each byte is XORed with key and 0x6e.
            plainBytes[i] = (byte) (plainBytes[i] ^ key ^ 0x6e);
        }
        return new String(plainBytes);
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
    }
}
