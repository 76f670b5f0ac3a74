package com.facebook.ads.redexgen.X;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Media settings of an ad (LA.A33()), read from the response's media object; its keys are hidden
 * with the SDK's strings, so only the object itself is kept.
 */
public final class fT implements Serializable {
    public static final long serialVersionUID = 1L;
    public final String A00;

    public fT(String json) {
        this.A00 = json;
    }

    // Called with an impression: what it would report of the media settings sits under hidden
    // keys of the kept JSON A00, so none can be read and nothing is sent.
    public static void A07(fT tracking, Hi context) {
    }

    public static fT A00(JSONObject json) {
        return new fT(json == null ? null : json.toString());
    }
}
