/*
 * A task that, when run, calls markLoadStart on the ad view's A0F() object and then loads into the
 * banner WebView a decoded prefix followed by the response's page URL. WebViewAdLoader.startLoad
 * creates the task and passes it to qV.A00. The task reaches the loader's state only through that
 * class's static accessors.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.oq;

import java.util.Arrays;

public final class LoadUrlTask extends oq {
    public final WebViewAdLoader adLoader;

    public LoadUrlTask(WebViewAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void A07() {
        WebViewAdLoader.getAdView(this.adLoader).A0F().markLoadStart();
        WebViewAdLoader.getWebView(this.adLoader).loadUrl(decodeString(0, 11, 35) + WebViewAdLoader.getAdResponse(this.adLoader).getPageUrl());
    }

    public static byte[] encodedBytes;

    public static String decodeString(int offset, int size, int key) {
        byte[] plainBytes = Arrays.copyOfRange(encodedBytes, offset, size + offset);
        for (int i = 0; i < plainBytes.length; i++) {
            // Each byte is lowered by key plus 95, and the result wraps within the byte range.
            plainBytes[i] = (byte) (plainBytes[i] - key - 95);
        }
        return new String(plainBytes);
    }

    static {
        initEncodedBytes();
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
    }
}
