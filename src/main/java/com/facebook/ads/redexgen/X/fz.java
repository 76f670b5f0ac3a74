package com.facebook.ads.redexgen.X;

import org.json.JSONObject;

/**
 * One ad response: its JSON body (A03) and its placement definition (A01, may be null).
 */
public final class fz {
    public final JSONObject A00;
    public final lz A01;

    public fz(JSONObject json, lz definition) {
        this.A00 = json;
        this.A01 = definition;
    }

    public final lz A01() {
        return this.A01;
    }

    public final JSONObject A03() {
        return this.A00;
    }
}
