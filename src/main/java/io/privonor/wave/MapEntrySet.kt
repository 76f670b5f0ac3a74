/*
 * Live entry-set view over an EntryMap. Size, clear, iteration and removal all act on the backing
 * map, so a change made through either one shows in the other. Membership looks up the key and
 * then compares values by identity or equals.
 */
package io.privonor.wave

import kotlin.collections.AbstractMutableSet

class MapEntrySet(private val map: EntryMap) : AbstractMutableSet<MutableMap.MutableEntry<Any?, Any?>>() {

    override fun add(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        // Adding through the view is not supported and always throws NotImplementedError.
        throw NotImplementedError()
    }

    override fun clear() {
        map.clear()
    }

    override fun contains(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        val mapEntry = map.findEntry(element.key)
        return mapEntry != null && (mapEntry.value === element.value || mapEntry.value == element.value)
    }

    override val size: Int
        get() = map.size

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<Any?, Any?>> {
        return MutableEntryIterator(map)
    }

    override fun remove(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        // Only TreeMapEntry elements can be removed. Any other entry type returns false, even when
        // the map holds an equal key and value.
        return if (element is TreeMapEntry<*, *>) {
            val mapEntry = map.findEntry(element.key)
            
            if (mapEntry != null && (mapEntry.value === element.value || mapEntry.value == element.value)) {
                map.removeEntry(mapEntry, true)
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
