/*
 * An immutable holder: the constructor sets the five strings once and checks none of them, so any
 * may be null exactly as passed.
 */
package com.facebook.ads.redexgen.adview;

/**
 * The texts and images of one ad creative, kept by AdCreativeInfoCache under its url.
 */
public final class AdCreativeInfo {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final String creativeUrl;
    public final String squareCreativeUrl;

    public AdCreativeInfo(String headline, String body, String callToAction, String creativeUrl,
            String squareCreativeUrl) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.creativeUrl = creativeUrl;
        this.squareCreativeUrl = squareCreativeUrl;
    }
}
