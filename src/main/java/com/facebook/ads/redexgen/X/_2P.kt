package com.facebook.ads.redexgen.X

import android.graphics.Rect

/**
 * A snapshot of a tracker's frame: its name, the tracker, the visible rects and the items that
 * changed in its two sets.
 */
class _2P(val A00: String, val A01: _12, val A02: List<Rect>, val A03: Collection<_2l<*, *>>, val A04: Collection<_2l<*, *>>)
