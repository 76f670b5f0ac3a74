/*
 * Answers the activity's back-key query by asking the carousel host _5o.
 */
package com.facebook.ads.redexgen.X;

/**
 * The back key of the full-screen carousel (jY.A0A): held while its countdown runs, else the
 * activity closes as usual.
 */
public final class CT implements je {
    public final _5o A00;
    public final jY A01;

    public CT(_5o host, jY activity) {
        this.A00 = host;
        this.A01 = activity;
    }

    @Override
    public final boolean onBackPressed() {
        // _5o.A0R's result is returned unchanged.
        return _5o.A0R(this.A00);
    }
}
