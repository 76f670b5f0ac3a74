/*
 * Walks an EntryMap's linked entries backwards from the current position along prev links. It
 * stops with NoSuchElementException at the map's header sentinel, and it fails fast with
 * ConcurrentModificationException if the map's modCount no longer matches.
 */
package io.privonor.wave

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

public class MutableEntryIterator(map: EntryMap) : HashIterator(map) {
    override fun next(): MutableMap.MutableEntry<Any?, Any?> {
        val e = next
        val m = map

        if (e === m.header) {
            throw NoSuchElementException()
        }
        if (m.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }

        this.next = e.prev
        this.current = e
        return e
    }
}
