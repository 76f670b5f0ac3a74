/*
 * A00 and A01 ignore their argument and return defaults: an empty fW, and an fi with style 0 and
 * no labels. A03 turns the JSON into text, or gives null for null.
 */
package com.facebook.ads.redexgen.X;

import org.json.JSONObject;

/**
 * Reads the settings objects of an ad response (LA.A3B). The response keys are hidden with the
 * SDK's strings: the defaults stand, and A03 keeps the whole response for later readers.
 */
public final class fa {
    public static fW A00(JSONObject json) {
        return new fW();
    }

    public static fi A01(JSONObject json) {
        return new fi(0, null, null, null);
    }

    public static String A03(JSONObject json) {
        return json == null ? null : json.toString();
    }
}
