/*
 * A04 has an empty body, so neither the JSON nor the page details are read or changed.
 */
package com.facebook.ads.redexgen.X;

import org.json.JSONObject;

/**
 * Last step of LA.A3B: checks the page details against the response. Nothing is read here while the
 * response keys stay hidden with the SDK's strings.
 */
public final class ff {
    public static void A04(JSONObject json, fZ pageDetails) {
    }
}
