package com.facebook.ads.redexgen.X;

/**
 * The ad activity's session as its screens see it: A9O is the session's id, A8s the name of the
 * impression event and A8X the name of the close event that the screens hand to r9.A5C. The host
 * activity implements it.
 */
public interface s3 {
    String A8s();

    String A8X();

    String A9O();
}
