/*
 * An immutable pair of an error type and a message. A00 fills the message with the type's enum
 * name, so A00(t) equals A01(t, t.name()). A01 passes its message through unchanged, null
 * included.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.internal.protocol.AdErrorType;

/**
 * An ad error: its type and message (the type's name when none is given).
 */
public final class nt {
    public final AdErrorType A00;
    public final String A01;

    public nt(AdErrorType type, String message) {
        this.A00 = type;
        this.A01 = message;
    }

    public static nt A00(AdErrorType type) {
        return new nt(type, type.name());
    }

    public static nt A01(AdErrorType type, String message) {
        return new nt(type, message);
    }
}
