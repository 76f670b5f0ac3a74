/*
 * Keeps the response's colour object only as its JSON text in A00, and answers every colour from
 * three fixed fields. A02 is the accent in both modes, while black and white swap with the dark
 * flag for text and background. In light mode text is black on white; with dark true it is white
 * on black. A07 and A08 just forward to the text and background getters.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Color;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A colour set of an ad's screens: A05 the accent, A09 the text, A0A the background, each in a
 * light (false) and a dark (true) form. The response keys of the colours are hidden with the SDK's
 * strings, so A01 keeps the response's object and the default colours stand.
 */
public final class fN implements Serializable {
    public static final long serialVersionUID = 1L;
    public final String A00;
    public final int A02 = 0xFF1877F2;
    public final int A03 = Color.BLACK;
    public final int A04 = Color.WHITE;

    public fN(JSONObject colors) {
        // A null object leaves A00 null.
        this.A00 = colors == null ? null : colors.toString();
    }

    public static fN A01(JSONObject colors) {
        return new fN(colors);
    }

    public final int A05(boolean dark) {
        return this.A02;
    }

    // The colour of a title over the media: the text colour.
    public final int A07(boolean dark) {
        return A09(dark);
    }

    public final int A09(boolean dark) {
        return dark ? this.A04 : this.A03;
    }

    public final int A0A(boolean dark) {
        return dark ? this.A03 : this.A04;
    }

    // The colour the host activity takes around a full-screen ad (tN): the background.
    public final int A08(boolean dark) {
        return A0A(dark);
    }
}
