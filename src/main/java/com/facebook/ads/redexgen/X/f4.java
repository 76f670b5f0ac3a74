/*
 * A00 wraps the whole JSON in an LK; the context and format arguments are not read.
 */
package com.facebook.ads.redexgen.X;

import org.json.JSONObject;

/**
 * Reads a native ad from its response JSON. The keys it would read are hidden by the SDK, so the
 * ad keeps the raw JSON and its request id (the carousel format name) is not read here.
 */
public final class f4 {
    public static LK A00(Hi context, JSONObject json, String format) {
        return new LK(json);
    }
}
