/*
 * Holds only the optional filter; the decision is made in the static A01, which receives the
 * switch as an argument.
 */
package com.facebook.ads.redexgen.X

/**
 * Decides whether an item that appeared or left in a frame is told so (A01): a tracked item
 * always, another one when the tracker's switch for that change is on; A00, if given, may refuse
 * an item.
 */
class _2X(val A00: ((_2l<*, *>) -> Boolean)?) {
    companion object {
        @JvmStatic
        fun A01(filter: _2X, item: _2l<*, *>, enabled: Boolean): Boolean {
            // Tracked items skip the switch check, and when there is no filter every item that
            // gets this far passes.
            if (!item.A04 && !enabled) {
                return false
            }
            return filter.A00?.invoke(item) ?: true
        }
    }
}
