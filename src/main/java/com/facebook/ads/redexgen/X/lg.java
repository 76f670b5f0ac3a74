/*
 * An entry is built from either a throwable or a plain message. Setters fill the other fields
 * afterwards, and toString joins the message with the extra data for le to print.
 */
package com.facebook.ads.redexgen.X;

import org.json.JSONObject;

/**
 * One entry of the SDK's error/event log: the error or message, its level (A05), sampling rate
 * (A06), whether it is sent (A0A) and extra data (A07).
 */
public final class lg {
    public final Throwable A00;
    public final String A01;
    public int A02;
    public int A03;
    /**
     * Sending is on until A0A(false) turns it off.
     */
    public boolean A04 = true;
    public JSONObject A05;

    public lg(Throwable error) {
        this.A00 = error;
        // String.valueOf gives "null" for a null throwable, so A01 is never null here.
        this.A01 = String.valueOf(error);
    }

    public lg(String message) {
        this.A00 = null;
        this.A01 = message;
    }

    public final void A05(int level) {
        this.A02 = level;
    }

    public final void A06(int samplingRate) {
        this.A03 = samplingRate;
    }

    public final void A07(JSONObject extra) {
        this.A05 = extra;
    }

    public final void A0A(boolean enabled) {
        this.A04 = enabled;
    }

    @Override
    public final String toString() {
        // With message "x" and extra {"k":1}, this yields x {"k":1}; with no extra, it yields only
        // x.
        return this.A05 == null ? this.A01 : this.A01 + " " + this.A05;
    }
}
