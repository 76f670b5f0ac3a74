/*
 * An hz holds a fixed time, name and value, all final, so an entry can't change after hv receives
 * it.
 */
package com.facebook.ads.redexgen.X;

/**
 * An entry of the HTML session log hv (hv.A0B/A0C): its time (-1 when none), name and value.
 */
public final class hz {
    public final long A00;
    public final String A01;
    public final String A02;

    public hz(long time, String name, String value) {
        this.A00 = time;
        this.A01 = name;
        this.A02 = value;
    }
}
