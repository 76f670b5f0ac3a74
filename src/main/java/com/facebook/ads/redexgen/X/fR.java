/*
 * Called once per parsed unit with its JSON; _7g.A00 passes one that does nothing.
 */
package com.facebook.ads.redexgen.X;

import org.json.JSONObject;

/**
 * Told of each ad unit parsed from a response (LA.A07, fM.A01), with the unit's JSON.
 */
public interface fR {
    void A4O(fE unit, JSONObject json);
}
