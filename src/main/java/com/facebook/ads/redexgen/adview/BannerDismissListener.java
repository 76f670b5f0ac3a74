package com.facebook.ads.redexgen.adview;

/**
 * Base of the banner's web view listener (BannerAdWebClient).
 */
public abstract class BannerDismissListener implements WebViewListener {
}
