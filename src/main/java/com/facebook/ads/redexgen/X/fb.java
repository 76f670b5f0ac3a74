package com.facebook.ads.redexgen.X;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Full-screen options of an ad unit, read from its JSON (fE.A00). The keys are hidden with the
 * SDK's strings, so the unit's JSON is kept as it came.
 */
public final class fb implements Serializable {
    public static final long serialVersionUID = 1L;
    public final String A00;
    public int A01;

    public fb(String json) {
        this.A00 = json;
    }

    // Sets the value A01 (a full-screen view sets it to 0 once its toolbar action is taken).
    public final void A0T(int count) {
        this.A01 = count;
    }

    public static fb A02(JSONObject json) {
        return new fb(json == null ? null : json.toString());
    }
}
