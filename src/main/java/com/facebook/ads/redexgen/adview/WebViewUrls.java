/*
 * buildBaseUrl returns its argument unchanged, so a null prefix gives a null base url.
 */
package com.facebook.ads.redexgen.adview;

/**
 * The base url an HTML banner's markup is loaded under: the SDK's host is a hidden string, so it
 * is the url prefix the settings give (none: the page has no base).
 */
public final class WebViewUrls {
    public static String buildBaseUrl(String urlPrefix) {
        return urlPrefix;
    }
}
