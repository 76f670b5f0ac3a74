/*
 * Every field is final, and the three-argument constructor passes null for the header, so A03 is
 * null unless the four-argument form is used.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * One extra tracking request of an ad (fD.A1w()): url, id, delay in ms and an optional header.
 */
public final class io_2 implements Serializable {
    public static final long serialVersionUID = 1L;
    public final String A02;
    public final String A01;
    public final long A00;
    public final String A03;

    public io_2(String url, String id, long delayMs) {
        this(url, id, delayMs, null);
    }

    public io_2(String url, String id, long delayMs, String header) {
        this.A02 = url;
        this.A01 = id;
        this.A00 = delayMs;
        this.A03 = header;
    }
}
