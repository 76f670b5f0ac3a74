/*
 * Both maps key items by id (A02) and keep insertion order. If an id is added twice in one frame,
 * the later item replaces the earlier one and A05 returns false.
 */
package com.facebook.ads.redexgen.X

/**
 * The items seen in the current frame against those of the last one: A05 adds an item (true the
 * first time in a frame), A02 gives those that appeared, A03 those that left, A04 closes the frame.
 */
class _2U {
    private var A00: MutableMap<String, _2l<*, *>> = LinkedHashMap()
    private var A01: MutableMap<String, _2l<*, *>> = LinkedHashMap()

    fun A02(): Collection<_2l<*, *>> = A01.filterKeys { it !in A00 }.values

    fun A03(): Collection<_2l<*, *>> = A00.filterKeys { it !in A01 }.values

    /**
     * Swaps the maps instead of copying them: the current map becomes last frame's, and a fresh
     * empty one starts.
     */
    fun A04() {
        A00 = A01
        A01 = LinkedHashMap()
    }

    fun A05(item: _2l<*, *>): Boolean = A01.put(item.A02, item) == null

    fun A06(item: _2l<*, *>): Boolean = A01.containsKey(item.A02)
}
