/*
 * Provides a base for iterators over an EntryMap's linked entries. Iteration starts at the node
 * after the header and ends when next points back at the header. The map's modification count is
 * recorded at creation, and remove() deletes the last returned entry, then resyncs that count with
 * the map's.
 */
package io.privonor.wave

internal abstract class HashIterator(val map: EntryMap) : MutableIterator<MutableMap.MutableEntry<Any?, Any?>> {
    var next: TreeMapEntry? = map.headerNode().next
    var current: TreeMapEntry? = null
    var expectedModCount: Int = map.currentModCount()
    final override fun hasNext(): Boolean = next !== map.header
    final override fun remove() {
        // Removing requires a current entry, so calling remove() twice in a row, or before current
        // is set, throws IllegalStateException.
        if (current == null) {
            throw IllegalStateException("Required value was null.".toString())
        }
        map.removeInternal(current!!, doRemove = true)
        current = null
        expectedModCount = map.modCount
    }
}
