/*
 * Because A04 is the only constant, _2l.A04() is false exactly when a placement is set.
 */
package com.facebook.ads.redexgen.X

/**
 * How an item is placed; A04: it is taken out of view, so the tracker reports it hidden.
 */
enum class _2m {
    A04
}
