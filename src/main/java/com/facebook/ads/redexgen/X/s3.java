/*
 * Five string getters without arguments; the screens read event names and the session id from here
 * rather than fixing them, so the activity sets them in one place.
 */
package com.facebook.ads.redexgen.X;

/**
 * The ad activity's session as its screens see it: A9O is the session's id, A8s the name of the
 * impression event and A8X the name of the close event that the screens hand to r9.A5C; A7L names
 * the reward event a screen hands to r9.A5D, A7x is a name the HTML container FM gives its
 * call-to-action button and reporter (El, u8). The host activity implements it.
 */
public interface s3 {
    String A7L();

    String A7x();

    String A8s();

    String A8X();

    String A9O();
}
