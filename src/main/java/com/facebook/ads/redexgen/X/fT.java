/*
 * Stores the media object as JSON text, so the settings stay Serializable, and A00 maps a null
 * object to a null A00. A07 has an empty body, so logging an impression with these settings
 * triggers nothing further.
 */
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

    // An impression of an ad with these settings was logged. The trackers they would name sit under
    // hidden keys, so there is none to tell.
    public static void A07(fT settings, Hi context) {
    }

    public static fT A00(JSONObject json) {
        return new fT(json == null ? null : json.toString());
    }
}
