/*
 * Tracks viewability state per item id across frames. A58 opens a frame: it stores the time,
 * copies the visible rects and the parent-to-children relations, drops state for items reported by
 * A03() of the two _2U sets, and then resets both sets. A4W is called for each item to record its
 * bounds and fold them into its parent's state. A6y closes the frame by dispatching to the listed
 * items and then to each set's items. AA7, AAB, A8o and AAA read the stored state, and with A09
 * set a per-item timer starts once child bounds are complete.
 */
package com.facebook.ads.redexgen.X

import android.graphics.Rect
import java.util.Arrays

class _0d(private val A02: _2h, private val A0A: Boolean = false, private val A08: Boolean = false, private val A0B: Boolean = false, private val A0C: Boolean = false, private val A09: Boolean = false) : _12 {
    private var A01: _2i? = null

    /**
     * Frame time from the latest A58, returned by A0A and used for new states and timer starts.
     */
    private var A00 = 0L

    // Keyed by item id.
    private val A07: MutableMap<String, _2S> = HashMap()
    /**
     * A4W feeds items into A04 and parents into A03 through A05; A6y drains them and A58 resets
     * both after pruning.
     */
    private val A04 = _2U()
    private val A03 = _2U()
    /**
     * Visible rects of the current frame, copied in A58 and unioned by AAA.
     */
    private val A05: MutableList<Rect> = ArrayList(1)

    // Parent id -> child ids, copied at the start of each frame.
    private val A06: MutableMap<String, Set<String>> = HashMap()

    fun A0A(): Long = A00

    fun A0B(): Boolean = A09

    /**
     * When A04.A05(item) is true, a missing state is created at the current frame time and an
     * existing one is set to _2a.A05. Only a tracked item gets its visible rect replaced and its
     * bounds appended; otherwise null is returned and nothing is stored.
     */
    private fun A00(item: _2l<*, *>, rect: Rect, visibleRect: Rect): _2S? {
        var itemViewability = A07[item.A02]

        if (A04.A05(item)) {
            if (itemViewability == null) {
                itemViewability = _2S.A09.A00(A0A()).also {
                    A07[item.A02] = it
                }
            } else {
                itemViewability.A0B(_2a.A05)
            }
        }

        if (itemViewability != null) {
            itemViewability.A02().set(visibleRect)
            itemViewability.A07().add(Rect(rect))

            // Child bounds are recorded, and the timer starts once they report complete.
            if (A0B()) {
                itemViewability.A04().A04(rect, visibleRect)
                A06(itemViewability)
            }
        }

        return itemViewability
    }


    /**
     * If the parent has children {a, b} and only a is complete, b's entry fails the all-check and
     * the timer is reset to null. When both are complete, the timer starts at the frame time, and
     * a running timer is not restarted.
     */
    private fun A03(parent: _2l<*, *>, child: _2l<*, *>, parentState: _2S, visibleRect: Rect, parentVisibleRect: Rect) {
        val set = A06[parent.A02]

        // Without known children the parent cannot be complete.
        if (set == null || set.isEmpty()) {
            parentState.A08().clear()
            parentState.A0D(null)
            return
        }

        // Drop bounds of children that are no longer related to the parent.
        parentState.A08().keys.retainAll(set)

        // Update child bounds for the parent.
        parentState.A08().getOrPut(child.A02) { _2W() }.A04(visibleRect, parentVisibleRect)

        if (set.all { next ->
            parentState.A08()[next]?.A06() == true
        }) {
            // All children are complete: start the timer if it is not running yet.
            A06(parentState, true)
        } else {
            parentState.A0D(null)
        }
    }


    /**
     * Items without stored state are skipped. The others are marked _2a.A04 and have their bound
     * history cleared, and they are removed from A07 afterwards when A0A is set.
     */
    private fun A04(items: _2U) {
        val changed = items.A03()
        // With _14.A0C set, an empty batch returns before any work.
        if (_14.A0C && changed.isEmpty()) return

        for (item in changed) {
            val itemViewability = A07[item.A02]
            if (itemViewability == null) {
                if (false) {
                    val message = _0d.A01(112, 36, 35) + item.A02
                    throw NullPointerException(_0d.A01(190, 10, 19))
                }
                continue
            }
            itemViewability.A0B(_2a.A04)

            if (A0B()) {
                itemViewability.A09()
            }
            itemViewability.A07().clear()

            // Dispatch depends on _2X.A01, which is given the shared A0F and the A0C flag.
            if (_2X.A01(A0F, item, A0C)) {
                item.A03(this)
            }
            if (A0A) {
                A07.remove(item.A02)
            }
        }
    }


    /**
     * A6y runs this before A04 on the same set, so dispatch sees the state before it is marked
     * _2a.A04.
     */
    private fun A05(items: _2U) {
        val changed = items.A02()
        if (_14.A0C && changed.isEmpty()) return

        for (item in changed) {
            if (_2X.A01(A0F, item, A0B)) {
                item.A03(this)
            }
        }
    }


    // Starts the timer once the bounds are complete.
    private fun A06(state: _2S, completeBounds: Boolean = state.A04().A06()) {
        // Only the first complete report sets the timer, so a non-null start time is kept.
        if (state.A06() == null && completeBounds) {
            state.A0D(A0A())
        }
    }


    /**
     * Redispatches only to items that have state, have A04 set, and whose A01 is non-null and not
     * _2a.A04. For items in either set, A05() is captured before A09() and restored with A0C
     * afterwards.
     */
    private fun A08(items: List<_2l<*, *>>) {
        for (item in items) {
            val itemViewability = A07[item.A02] ?: continue
            if (!item.A04 || item.A01 == null || item.A01 == _2a.A04) continue

            // Keep any pending state across the dispatch.
            val saved = if (A0B() && A09(item)) itemViewability.A05() else null
            if (A0B()) {
                itemViewability.A09()
            }
            item.A03(this)

            if (saved != null) {
                itemViewability.A0C(saved)
            }
        }
    }


    /**
     * True if either set's A06 reports the item.
     */
    private fun A09(item: _2l<*, *>): Boolean = A04.A06(item) || A03.A06(item)


    /**
     * Parent handling is skipped for the root or a null parent. When A03.A05(parent) is true, an
     * existing parent state has its bounds cleared and becomes _2a.A05 unless A08 is on and
     * parent.A04() is false. A missing parent state is created with a sentinel rect.
     */
    override fun A4W(item: _2l<*, *>, rect: Rect, visibleRect: Rect, isRootSelf: Boolean) {
        A00(item, rect, visibleRect)

        val parent = item.A05
        if (parent === _2l.A0C || parent == null) {
            // Only track parent bounds (sans root).
            return
        }

        val isLeaving = A03.A05(parent)
        var parentState = A07[parent.A02]
        if (isLeaving) {
            if (parentState != null) {
                parentState.A07().clear()
                // Example: with A08 on and parent.A04() false, the parent keeps its previous
                // status.
                if (!A08 || parent.A04()) {
                    parentState.A0B(_2a.A05)
                }
            } else {
                parentState = _2S.A09.A00(A0A())
                // Mark the bounds as unset until a visible rect is reported.
                parentState.A02().set(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE)
                A07[parent.A02] = parentState
            }
            // Replaces the sentinel or the previous rect with this item's visible rect.
            if (isRootSelf) {
                parentState.A02().set(visibleRect)
            }
        } else if (isRootSelf && parentState != null) {
            // Grow the parent's visible rect to include this one.
            parentState.A02().set(
                    visibleRect.left.coerceAtMost(parentState.A02().left),
                    visibleRect.top.coerceAtMost(parentState.A02().top),
                    visibleRect.right.coerceAtLeast(parentState.A02().right),
                    visibleRect.bottom.coerceAtLeast(parentState.A02().bottom))
        }

        // A parent that is neither tracked nor accepted by A03 records nothing.
        if (parentState == null) {
            return
        }

        // These accumulated child rects are what AAB sums and A8o unions for the parent.
        parentState.A07().add(Rect(rect))

        // Update child bounds relative to the parent
        if (A0B()) {
            A03(parent, item, parentState, rect, visibleRect)
        }
    }

    /**
     * Both branches prune and clear the same way; the _14.A0C branch only adds emptiness checks.
     */
    override fun A58(time: Long, visibleRects: List<Rect>, relations: Map<String, Set<String>>) {
        A00 = time
        this.A05.clear()
        this.A06.clear()

        if (A0B()) {
            // Copy the parent -> children relations for this frame.
            relations.forEach {
                this.A06[it.key] = HashSet(it.value)
            }
        }

        if (_14.A0C) {
            if (visibleRects.isNotEmpty()) {
                for (rect in visibleRects) {
                    this.A05.add(Rect(rect))
                }
            }
            val changed = A04.A03()
            if (changed.isNotEmpty()) {
                for (item in changed) {
                    A07.remove(item.A02)
                }
            }
            val changed2 = A03.A03()
            if (changed2.isNotEmpty()) {
                for (item in changed2) {
                    A07.remove(item.A02)
                }
            }
            if (A07.isNotEmpty()) {
                for (itemViewability in A07.values) {
                    // Clear the stored bounds for this frame
                    itemViewability.A07().clear()
                }
            }
        } else {
            for (rect in visibleRects) {
                this.A05.add(Rect(rect))
            }
            for (item in A04.A03()) {
                A07.remove(item.A02)
            }
            for (item in A03.A03()) {
                A07.remove(item.A02)
            }
            for (itemViewability in A07.values) {
                itemViewability.A07().clear()
            }
        }

        // Runs after the pruning loops have read A03() of both sets.
        A04.A04()
        A03.A04()
    }

    /**
     * Order matters: listed items first, then each set is dispatched before its items are
     * finalized.
     */
    override fun A6y(items: List<_2l<*, *>>?) {
        // Dispatch event for existing items...
        if (!items.isNullOrEmpty()) {
            A08(items)
        }

        A05(A04)
        A04(A04)

        A05(A03)
        A04(A03)

        if (false) {
            _2P(toString(), this, A05, A04.A02(), A03.A02())
            throw NullPointerException(_0d.A01(105, 7, 117))
        }
    }

    /**
     * Sets rect to the union of the item's bounds recorded this frame. An untracked item leaves
     * rect unchanged, and an item with no bounds yields an empty rect.
     */
    @Deprecated("Wants to reset rect if server bounds?")
    override fun A8o(item: _2l<*, *>, rect: Rect) {
        if (!A07.containsKey(item.A02)) return
        rect.setEmpty()
        A07[item.A02]!!.A07().forEach {
            rect.union(it)
        }
    }

    /**
     * Untracked items report _2a.A03. For items with A04 set, _2m.A04 forces _2a.A04, and a stored
     * _2a.A05 becomes _2a.A03 when item.A04() is false. Otherwise the stored status is returned.
     * For other items the same overrides apply only when A0C or A0B is set.
     */
    override fun AA7(item: _2l<*, *>): _2a {
        if (!A07.containsKey(item.A02)) return _2a.A03
        return A07[item.A02]!!.let {
            if (item.A04) {
                if (item.A00 == _2m.A04) {
                    _2a.A04
                } else if (it.A03() == _2a.A05 && !item.A04()) {
                    _2a.A03
                } else {
                    it.A03()
                }
            } else {
                if (A0C && item.A00 == _2m.A04) {
                    _2a.A04
                } else if (A0B && it.A03() == _2a.A05 && !item.A04()) {
                    _2a.A03
                } else {
                    it.A03()
                }
            }
        }
    }


    /**
     * Yields an empty rect when the frame has no visible rects.
     */
    @Deprecated("Wants to reset rect if server bounds?")
    override fun AAA(rect: Rect) {
        rect.setEmpty()
        A05.forEach {
            rect.union(it)
        }
    }

    /**
     * Returns the summed bound area divided by the visible-rect area. Example: a 10x10 rect with
     * bounds 5x4 and 5x6 gives (20+30)/100 = 0.5; overlaps count twice, so the ratio can exceed 1.
     */
    override fun AAB(item: _2l<*, *>): Float {
        val itemViewability = A07[item.A02] ?: return 0f
        val visibleRect = itemViewability.A02()
        if (
            visibleRect.top == Int.MIN_VALUE
            || visibleRect.left == Int.MIN_VALUE
            || visibleRect.right == Int.MIN_VALUE
            || visibleRect.bottom == Int.MIN_VALUE
        ) {
            if (false) {
                val message = _0d.A01(18, 60, 67) + item.A02
                throw NullPointerException(_0d.A01(190, 10, 19))
            }
            return 0f
        }
        val outerSize = visibleRect.height() * visibleRect.width()
        // A zero-area rect returns 0 rather than dividing by zero.
        if (outerSize == 0) return 0f
        val innerSize = itemViewability.A07().fold(0) { sum, next ->
            sum + next.height() * next.width()
        }
        return innerSize.toFloat() / outerSize.toFloat()
    }

    /**
     * Replaces any earlier callback; null clears it.
     */
    override fun ALC(callback: _2i?) {
        A01 = callback
    }

    companion object {
        private lateinit var A0D: ByteArray

        init {
            A02()
        }

        /**
         * Shared instance passed to every _2X.A01 dispatch check.
         */
        @JvmField
        val A0F = _2X(null)

        @JvmField
        val A0G: String = _0d::class.java.simpleName

        // Decodes an encoded string from A0D.
        private fun A01(start: Int, length: Int, key: Int): String {
            // copyOfRange throws if start exceeds A0D's size and zero-pads a range that runs past
            // the end.
            val bytes = Arrays.copyOfRange(A0D, start, start + length)
            for (i in bytes.indices) {
                bytes[i] = (bytes[i].toInt() xor key xor 0x5b).toByte()
            }
            return String(bytes)
        }

        private fun A02() {
            A0D = byteArrayOf()
        }
    }
}
