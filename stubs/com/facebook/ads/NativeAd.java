// Stand-in for com.facebook.ads.NativeAd of the Audience Network SDK (not served by any registry).
package com.facebook.ads;

public class NativeAd extends NativeAdBase {
    /**
     * Built from its texts, unlike the SDK's NativeAd, which takes a context and a placement id.
     */
    public NativeAd(String advertiserName, String bodyText, String sponsoredTranslation) {
        super(advertiserName, bodyText, sponsoredTranslation);
    }
}
