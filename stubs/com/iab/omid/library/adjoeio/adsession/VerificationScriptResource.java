// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.adsession.VerificationScriptResource (IAB
// Open Measurement SDK, not served by a registry): one verification script of a native session.
package com.iab.omid.library.adjoeio.adsession;

import java.net.URL;

public final class VerificationScriptResource {
    public final String vendorKey;
    public final URL resourceUrl;
    public final String parameters;

    private VerificationScriptResource(String vendorKey, URL resourceUrl, String parameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.parameters = parameters;
    }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendorKey, URL url, String parameters) {
        if (vendorKey == null || vendorKey.isEmpty()) throw new IllegalArgumentException("VendorKey is null or empty");
        if (url == null) throw new IllegalArgumentException("ResourceURL is null");
        return new VerificationScriptResource(vendorKey, url, parameters);
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL url) {
        if (url == null) throw new IllegalArgumentException("ResourceURL is null");
        return new VerificationScriptResource(null, url, null);
    }
}
