// Stand-in for com.facebook.ads.NativeAdBase of the Audience Network SDK (not served by any
// registry). Holds the ad texts that the in-tree native views read; no ad is loaded.
package com.facebook.ads;

public abstract class NativeAdBase {
    private final String advertiserName;
    private final String bodyText;
    private final String sponsoredTranslation;

    protected NativeAdBase(String advertiserName, String bodyText, String sponsoredTranslation) {
        this.advertiserName = advertiserName;
        this.bodyText = bodyText;
        this.sponsoredTranslation = sponsoredTranslation;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdUntrimmedBodyText() {
        return bodyText;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }
}
