/*
 * An immutable, Serializable record with no getters. The field letters run backwards from the
 * constructor order: A02 is the url, A01 the event and A00 the auth value.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * One event tracker of an ad (fD.A1v()): url, the event it fires on and an optional auth value.
 */
public final class oA implements Serializable {
    public static final long serialVersionUID = 1L;
    public final String A02;
    public final String A01;
    public final String A00;

    public oA(String url, String event, String authKey) {
        this.A02 = url;
        this.A01 = event;
        this.A00 = authKey;
    }
}
