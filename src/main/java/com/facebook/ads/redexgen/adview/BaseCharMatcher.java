/*
 * Subclasses define matches for a single char; the base adds nothing else.
 */
package com.facebook.ads.redexgen.adview;

/**
 * A matcher of single characters (IsCharMatcher matches one).
 */
public abstract class BaseCharMatcher {
    public abstract boolean matches(char c);
}
