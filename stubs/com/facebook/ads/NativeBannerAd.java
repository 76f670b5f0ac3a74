// Stand-in for com.facebook.ads.NativeBannerAd of the Audience Network SDK (not served by any
// registry).
package com.facebook.ads;

public class NativeBannerAd extends NativeAdBase {
    /**
     * Built from its texts, unlike the SDK's NativeBannerAd, which takes a context and a placement
     * id.
     */
    public NativeBannerAd(String advertiserName, String bodyText, String sponsoredTranslation) {
        super(advertiserName, bodyText, sponsoredTranslation);
    }
}
