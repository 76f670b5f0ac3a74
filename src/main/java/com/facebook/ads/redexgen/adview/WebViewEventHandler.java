/*
 * Receives web view events for a host that it casts to WebViewHolder, and updates that holder's
 * progress bar, URL and title. onPageStarted sets a pageLoaded flag and onLoadFinished clears it,
 * so onLoadProgress only passes values to the bar between those two calls. onRetry forwards event
 * 14 to the holder's event listener.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Arrays;

public final class WebViewEventHandler implements AdEventCallback {
    public static byte[] encodedStrings;
    // Runtime marker strings; the guarded path throws when they don't match.
    public static String[] checkStrings = {"", "", "", "", "", "", "", ""};
    public final WebViewHost host;

    static {
        initEncodedStrings();
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    /**
     * Copies i2 bytes from offset i of encodedStrings, XORs each byte with both i3 and 100, then
     * builds a String in the default charset.
     */
    public static String decodeString(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(encodedStrings, i, i2 + i);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            copyOfRange[i4] = (byte) ((copyOfRange[i4] ^ i3) ^ 100);
        }
        return new String(copyOfRange);
    }

    public WebViewEventHandler(WebViewHost webViewHost) {
        this.host = webViewHost;
    }

    @Override // com.facebook.ads.redexgen.adview.AdEventCallback
    public final void onRetry() {
        ((WebViewHolder) this.host).eventListener.sendEvent(14);
    }

    @Override // com.facebook.ads.redexgen.adview.AdEventCallback
    public final void onPageStarted(String str) {
        ((WebViewHolder) this.host).pageLoaded = true;
        this.host.webView.setUrl(str);
        // loadFallback is called only when getLoadCount is above 1, while finishLoad runs in
        // either case.
        if (WebViewHost.getLoadCount(this.host) > 1) {
            this.host.loadFallback(decodeString(0, 34, 94));
        }
        WebViewHost.finishLoad(this.host);
    }

    @Override // com.facebook.ads.redexgen.adview.AdEventCallback
    public final void onLoadFinished(String str) {
        ((WebViewHolder) this.host).progressBar.setProgress(100);
        ((WebViewHolder) this.host).pageLoaded = false;
    }

    @Override // com.facebook.ads.redexgen.adview.AdEventCallback
    public final void onLoadProgress(int i) {
        if (((WebViewHolder) this.host).pageLoaded) {
            WebViewHolder webViewHolder = (WebViewHolder) this.host;
            // Throws when the marker at index 6 is exactly 8 characters long; otherwise it clears
            // two markers and applies the progress value.
            if (checkStrings[6].length() != 8) {
                checkStrings[2] = "";
                checkStrings[3] = "";
                webViewHolder.progressBar.setProgress(i);
                return;
            }
            throw new RuntimeException();
        }
    }

    @Override // com.facebook.ads.redexgen.adview.AdEventCallback
    public final void onTitleReceived(String title) {
        this.host.webView.setTitle(title);
    }
}
