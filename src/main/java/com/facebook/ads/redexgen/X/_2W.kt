/*
 * A00 only grows, by union with each reported rect, while A01 is replaced by the latest visible
 * rect.
 */
package com.facebook.ads.redexgen.X

import android.graphics.Rect

/**
 * The bounds reported for an item within one visible rect: complete (A06) once their union
 * covers the whole, non-empty visible rect.
 */
class _2W {
    private val A00 = Rect()
    private val A01 = Rect()

    fun A04(rect: Rect, visibleRect: Rect) {
        A00.union(rect)
        A01.set(visibleRect)
    }

    /**
     * For example, rects (0,0,50,100) and (50,0,100,100) inside visible (0,0,100,100) union to
     * cover it, so this returns true.
     */
    fun A06(): Boolean = !A01.isEmpty && A00.contains(A01)

    fun A07(): _2W = _2W().also {
        it.A00.set(A00)
        it.A01.set(A01)
    }
}
