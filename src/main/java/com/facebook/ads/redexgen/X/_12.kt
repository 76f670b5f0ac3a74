/*
 * A58 opens a frame with the visible rects and a map keyed by string. A4W then runs once for each
 * item rect, and A6y closes the frame with an item list that may be null. ALC takes a callback
 * that may also be null.
 */
package com.facebook.ads.redexgen.X

import android.graphics.Rect

/**
 * A viewability tracker as its items and handlers see it: told each frame's start (A58), each
 * item's bounds (A4W) and the frame's end (A6y), asked for an item's state (AA7), its visible
 * fraction (AAB) and the bounds it saw (A8o, AAA).
 */
interface _12 {
    fun A4W(item: _2l<*, *>, rect: Rect, visibleRect: Rect, isRootSelf: Boolean)

    fun A58(time: Long, visibleRects: List<Rect>, relations: Map<String, Set<String>>)

    fun A6y(items: List<_2l<*, *>>?)

    fun A8o(item: _2l<*, *>, rect: Rect)

    fun AA7(item: _2l<*, *>): _2a

    fun AAA(rect: Rect)

    fun AAB(item: _2l<*, *>): Float

    fun ALC(callback: _2i?)
}
