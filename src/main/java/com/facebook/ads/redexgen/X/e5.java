/*
 * Carries no data; a format compares its colour space by identity.
 */
package com.facebook.ads.redexgen.X;

/**
 * Colour space of a media format (e7); A02 is the unknown one used by default.
 */
public enum e5 {
    A00,
    A01,
    A02
}
