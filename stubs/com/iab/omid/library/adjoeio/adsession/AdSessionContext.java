// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.adsession.AdSessionContext (IAB Open
// Measurement SDK, not served by a registry): a native context (content URL and verification
// scripts) or an HTML one (the ad's WebView).
package com.iab.omid.library.adjoeio.adsession;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class AdSessionContext {
    public final Partner partner;
    public final WebView webView;
    public final String contentUrl;
    public final List<VerificationScriptResource> verificationScriptResources;

    private AdSessionContext(Partner partner, WebView webView, String contentUrl, List<VerificationScriptResource> scripts) {
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.verificationScriptResources = scripts;
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent, List<VerificationScriptResource> verificationScriptResources, String contentUrl, String customReferenceData) {
        if (partner == null) throw new IllegalArgumentException("Partner is null");
        if (omidJsScriptContent == null) throw new IllegalArgumentException("OM SDK JS script content is null");
        return new AdSessionContext(partner, null, contentUrl, new ArrayList<>(verificationScriptResources));
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        if (partner == null) throw new IllegalArgumentException("Partner is null");
        if (webView == null) throw new IllegalArgumentException("WebView is null");
        return new AdSessionContext(partner, webView, contentUrl, new ArrayList<>());
    }
}
