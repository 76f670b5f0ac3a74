/*
 * Both methods ignore their arguments and return fixed values, so any JSON, even null, gives the
 * same result. The empty list is immutable, so a caller must copy it before adding urls.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.eh;

import java.util.Collection;
import java.util.Collections;

import org.json.JSONObject;

/**
 * Reads the tracking kind and impression urls of an ad response (AdResponse.fromJson). The keys
 * they sit under are hidden by the SDK, so the ad is tracked by the SDK itself (eh.A00) and has
 * no impression urls of its own.
 */
public final class AdResponseParser {
    public static eh parseAdType(JSONObject json) {
        return eh.A00;
    }

    public static Collection<String> parseImpressionUrls(Hi context, JSONObject json) {
        return Collections.emptyList();
    }
}
