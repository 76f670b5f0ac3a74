/*
 * Instances come only from the companion's A00, which records the creation time in A00. The rect
 * A02 and the list A07 are returned live and filled in place by callers. A05 returns a copy, so
 * later A04 unions on the live bounds leave the saved copy unchanged.
 */
package com.facebook.ads.redexgen.X

import android.graphics.Rect

/**
 * What the tracker knows of one item: its state (A03), the visible rect it lies in (A02), the
 * rects reported for it this frame (A07), their bounds (A04) and the children's (A08), and the
 * time its bounds became complete (A06).
 */
class _2S private constructor(val A00: Long) {
    /**
     * A new item counts as shown (A05) until A0B sets another state.
     */
    private var A01: _2a = _2a.A05
    private val A0E = Rect()
    private val A0F: MutableList<Rect> = ArrayList()
    private var A0G = _2W()
    private val A0H: MutableMap<String, _2W> = HashMap()
    private var A0I: Long? = null

    fun A02(): Rect = A0E

    fun A03(): _2a = A01

    fun A04(): _2W = A0G

    // The bounds as they stand, to put back with A0C after a reset.
    fun A05(): _2W = A0G.A07()

    fun A06(): Long? = A0I

    fun A07(): MutableList<Rect> = A0F

    fun A08(): MutableMap<String, _2W> = A0H

    /**
     * Clears the frame's bounds, the children's bounds and the completion time, but keeps the
     * state, the rect A02 and the rect list A07.
     */
    fun A09() {
        A0G = _2W()
        A0H.clear()
        A0I = null
    }

    fun A0B(state: _2a) {
        A01 = state
    }

    fun A0C(bounds: _2W) {
        A0G = bounds
    }

    fun A0D(time: Long?) {
        A0I = time
    }

    companion object A09 {
        fun A00(time: Long): _2S = _2S(time)
    }
}
