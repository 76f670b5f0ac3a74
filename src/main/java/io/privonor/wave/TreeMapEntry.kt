/*
 * Node of a tree-based map that is also linked into a circular doubly linked list. The no-argument
 * constructor creates a header sentinel that points to itself. The other constructor inserts a
 * node between the given neighbours, and equality and hashing follow the Map.Entry contract over
 * key and value only.
 */
package io.privonor.wave

class TreeMapEntry<K, V> : MutableMap.MutableEntry<K?, V?> {
    /**
     * parent, left and right form the tree links. height is 1 for a new node and 0 for the header.
     */
    var parent: TreeMapEntry<K, V>? = null
    var left: TreeMapEntry<K, V>? = null
    var right: TreeMapEntry<K, V>? = null
    var prev: TreeMapEntry<K, V>
    var next: TreeMapEntry<K, V>
    override val key: K?
    var height: Int = 0
    override var value: V? = null
    /**
     * Hash supplied by the caller; the header uses -1.
     */
    val hash: Int

    constructor() {
        key = null
        hash = -1
        prev = this
        next = this
    }

    // Links the new entry between prev and next.
    constructor(parent: TreeMapEntry<K, V>?, key: K?, hash: Int, next: TreeMapEntry<K, V>?, prev: TreeMapEntry<K, V>?) {
        this.parent = parent
        this.key = key
        this.hash = hash
        this.height = 1
        // Both neighbours must be non-null: a null throws NullPointerException before any link
        // changes.
        this.next = next!!
        this.prev = prev!!
        // Passing the header as next and header.prev as prev makes the new node the last in list
        // order.
        prev.next = this
        next.prev = this
    }

    override fun equals(other: Any?): Boolean {
        if (other is Map.Entry<*, *>) {
            val entry = other
            return key == entry.key && value == entry.value
        }
        return false
    }

    /**
     * XORs the key hash with the value hash, using 0 for null, so an entry hashes the same as an
     * equal entry from another map.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = result xor (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns the previous value; the key and the node's position are unchanged.
     */
    override fun setValue(newValue: V?): V? {
        val oldValue = value
        value = newValue
        return oldValue
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
