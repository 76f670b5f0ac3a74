/*
 * Three constants with no data; anything stored by name depends on these constant names staying as
 * they are.
 */
package com.facebook.ads.redexgen.X;

/**
 * How a call to action opens its destination (the click policy oY picks for an ad mode); the SDK
 * context's event log keeps the last one by name (AdEventLog.A5E, AA8).
 */
public enum oW {
    A03,
    A04,
    A05
}
