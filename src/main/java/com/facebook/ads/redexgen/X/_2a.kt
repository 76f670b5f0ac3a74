/*
 * A plain enum with no fields; _2S starts each item at A05.
 */
package com.facebook.ads.redexgen.X

/**
 * An item's visibility as the tracker reports it: not measured (A03), hidden (A04), shown (A05).
 */
enum class _2a {
    A03,
    A04,
    A05
}
