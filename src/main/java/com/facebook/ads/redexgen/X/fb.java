/*
 * Holds the unit's JSON as text plus one mutable int, A01, the only state that changes after
 * parsing; A0T overwrites it. Every other getter returns a fixed value without reading A00: zero
 * for the numbers, false for the flags, null for A0H, A0N and A0Q, and the empty string for A0M.
 * A02 builds one from JSON, mapping a null object to null text. fH shares this object with its
 * builder, so a value set through A0T is seen wherever the unit's options are read.
 */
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
    /**
     * Starts at 0 and changes only through A0T.
     */
    public int A01;

    public fb(String json) {
        this.A00 = json;
    }

    // Sets the value A01 (a full-screen view sets it to 0 once its toolbar action is taken).
    public final void A0T(int count) {
        this.A01 = count;
    }

    // The getters the HTML/playable container FM reads. Their keys are hidden, so none is read
    // from A00: each gives its default (A0M, whose null FM's constructor can't parse, gives "").
    public final int A0A() {
        return 0;
    }

    public final int A0B() {
        return 0;
    }

    public final int A0C() {
        return 0;
    }

    public final long A0D() {
        return 0L;
    }

    public final fj A0H() {
        return null;
    }

    public final String A0M() {
        return "";
    }

    public final String A0N() {
        return null;
    }

    public final String A0Q() {
        return null;
    }

    public final boolean A0X() {
        return false;
    }

    public final boolean A0Y() {
        return false;
    }

    public final boolean A0Z() {
        return false;
    }

    public final boolean A0a() {
        return false;
    }

    public final boolean A0b() {
        return false;
    }

    public final boolean A0d() {
        return false;
    }

    public final boolean A0e() {
        return false;
    }

    public final boolean A0f() {
        return false;
    }

    public final boolean A0g() {
        return false;
    }

    public final boolean A0h() {
        return false;
    }

    public static fb A02(JSONObject json) {
        return new fb(json == null ? null : json.toString());
    }
}
