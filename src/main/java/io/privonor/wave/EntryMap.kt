/*
 * Implements a mutable map as a hash table in which each bucket holds an AVL tree ordered by the
 * comparator. Every entry is also threaded onto a circular doubly linked list through the header
 * sentinel. A lookup spreads the key's hash to pick a bucket and then descends that bucket's tree.
 * An insert attaches a leaf, rebalances upward and doubles the table once the size passes the
 * threshold, splitting each bucket's tree in two. A removal unlinks the entry from the list,
 * detaches it from its tree and rebalances, and the hash stored on each entry lets rotations find
 * the table slot of a bucket root.
 */
package io.privonor.wave

import java.io.Serializable

public class EntryMap(comparator: Comparator<*>?) : AbstractMutableMap<Any?, Any?>(), Serializable {
    /**
     * Without a comparator, ComparableComparator's shared instance is used, and the code below
     * checks for it by identity so it can call compareTo on the key directly.
     */
    @Suppress("UNCHECKED_CAST")
    private val comparator: Comparator<Any?> = comparator as Comparator<Any?>? ?: ComparableComparator.getComparator()
    /**
     * The length stays a power of two, starting at 16 and doubling, so hash and (size - 1) picks
     * the bucket.
     */
    private var table: Array<TreeMapEntry?> = arrayOfNulls(16)
    /**
     * Sentinel of the circular entry list; when header.next is header itself, the list is empty.
     */
    internal val header = TreeMapEntry()
    /**
     * Three quarters of the table length: 12 for 16 slots, recomputed to 24 after the first
     * doubling.
     */
    public var threshold: Int = 12
    /**
     * Incremented on each insert, removal and clear, but not when put overwrites the value of an
     * existing key.
     */
    internal var modCount = 0
    public override var size: Int = 0
    /**
     * The key and entry views are built on first access and then reused.
     */
    public var entrySet: MapEntrySet? = null
    public var keySet: EntryKeySet? = null
    /**
     * Returns null for a null key, and also when the comparator or the Comparable cast rejects the
     * key's type with ClassCastException, so a lookup of a foreign key reads as a miss.
     */
    private fun findEntry(key: Any?): TreeMapEntry? {
        try {
            return if (key != null) findOrInsertEntry(key, false) else null
        } catch (unused: ClassCastException) {
            return null
        }
    }

    /**
     * Searches the key's bucket tree and returns the match; with insert set, it adds a new leaf
     * where the search stopped, so a duplicate key gets back its existing entry unchanged.
     */
    private fun findOrInsertEntry(key: Any?, insert: Boolean): TreeMapEntry? {
        val comparator = comparator
        val table = table
        val n = table.size
        // The first spreading step folds high bits downward; for a hashCode of 100, the shifts by
        // 20 and 12 are zero, so the value stays 100.
        val hashCode = (key?.hashCode() ?: 0).let { it xor (it ushr 20) xor (it ushr 12) }
        // Second spreading step; the result is stored on the entry and masked for the bucket index
        val hash = (hashCode ushr 7) xor hashCode xor (hashCode ushr 4)
        // From hashCode 100 the spread hash is 100 xor 6 = 98 (100 ushr 4 is 6), and with 16 slots
        // the index is 98 and 15 = 2.
        val index = hash and (n - 1)
        var current: TreeMapEntry? = table[index]
        var comparison = 0
        if (current != null) {
            @Suppress("UNCHECKED_CAST")
            val comparable = if (comparator === ComparableComparator.getComparator()) key as Comparable<Any?>? else null
            while (true) {
                comparison = comparable?.compareTo(current!!.key)
                    ?: comparator.compare(key, current!!.key)
                if (comparison == 0) {
                    return current
                }
                val child = if (comparison < 0) current!!.left else current!!.right
                if (child != null) current = child
                else break
            }
        }
        // After the loop, current is the last node visited and comparison tells which side the new
        // leaf belongs on.
        if (!insert) {
            return null
        }
        val header = header
        val created = if (current == null) {
            // An empty bucket never reaches a comparison, so Comparable is checked here to reject
            // the same keys that a non-empty bucket would reject.
            if (comparator === ComparableComparator.getComparator() && key !is Comparable<*>) {
                throw ClassCastException("${key!!::class.java.getName()} is not Comparable")
            }
            // The new entry becomes the bucket's root and is given the header and its current last
            // entry as its list neighbours.
            val created = TreeMapEntry(null, key, hash, header, header.prev)
            table[index] = created
            created
        } else {
            val ms = TreeMapEntry(current, key, hash, header, header.prev)
            if (comparison < 0) current.left = ms
            else current.right = ms
            // Rebalancing starts at the new leaf's parent and, since this is an insert, stops
            // early once a subtree's height is settled.
            rebalance(current, true)
            ms
        }
        // This compares the size before the increment, so with 16 slots and threshold 12, the
        // doubling happens when the 14th entry is added.
        if (size++ > threshold) {
            val tm = table.size
            val newTable = arrayOfNulls<TreeMapEntry>(tm * 2)
            val ls = BalanceHelper()
            val rs = BalanceHelper()
            // Each bucket splits on the hash bit equal to the old length: entries without that bit
            // keep index i and the others move to i + tm, which matches hash and (2 * tm - 1).
            for (i in 0 until tm) {
                val node = table[i]
                if (node == null) {
                    continue
                }
                // This in-order walk reuses the parent fields as a stack: descending left pushes
                // an entry, and each popped entry's parent is cleared before the left spine of its
                // right subtree is pushed.
                var current: TreeMapEntry? = null
                var e: TreeMapEntry? = node
                while (e != null) {
                    e.parent = current
                    current = e
                    e = e.left
                }
                // The first pass only counts the entries for each half, and child links stay
                // intact so the bucket can be walked again.
                var nl = 0
                var nr = 0
                while (true) {
                    val entry = current ?: break
                    var stackTop = entry.parent
                    entry.parent = null
                    var child = entry.right
                    while (child != null) {
                        child.parent = stackTop
                        stackTop = child
                        child = child.left
                    }
                    if (entry.hash and tm == 0) {
                        nl++
                    } else {
                        nr++
                    }
                    current = stackTop
                }
                // This is the number of slots missing from a full tree of 2^k - 1 nodes; for nl =
                // 5, highestOneBit gives 4, so 8 - 1 - 5 = 2.
                ls.leavesToSkip = Integer.highestOneBit(nl) * 2 - 1 - nl
                ls.size = 0
                ls.leavesSkipped = 0
                ls.stack = null
                rs.leavesToSkip = Integer.highestOneBit(nr) * 2 - 1 - nr
                rs.size = 0
                rs.leavesSkipped = 0
                rs.stack = null
                current = null
                // The second pass gives the entries to the helpers in ascending key order, and
                // afterwards each helper's stack holds the root of its half, checked to have no
                // parent.
                e = node
                while (e != null) {
                    e.parent = current
                    current = e
                    e = e.left
                }
                while (true) {
                    val entry = current ?: break
                    var stackTop = entry.parent
                    entry.parent = null
                    var child = entry.right
                    while (child != null) {
                        child.parent = stackTop
                        stackTop = child
                        child = child.left
                    }
                    if (entry.hash and tm == 0) {
                        ls.append(entry)
                    } else {
                        rs.append(entry)
                    }
                    current = stackTop
                }
                newTable[i] = if (nl > 0) {
                    val root = ls.stack!!
                    check(root.parent == null)
                    root
                } else null
                newTable[i + tm] = if (nr > 0) {
                    val root = rs.stack!!
                    check(root.parent == null)
                    root
                } else null
            }
            this.table = newTable
            // Keeps the three-quarter load: 32 slots give 16 + 8 = 24.
            threshold = newTable.size / 2 + newTable.size / 4
        }
        // Reached only after a new entry was created, so overwriting a key leaves modCount as it
        // was.
        modCount++
        return created
    }

    /**
     * Raises node's right child into node's place, and node adopts that child's left subtree;
     * node's height is set first because the raised child's height depends on it.
     */
    private fun rotateLeft(node: TreeMapEntry) {
        val left = node.left
        val right = node.right
        val rightLeft = right!!.left
        val rightRight = right.right
        node.right = rightLeft
        if (rightLeft != null) {
            rightLeft.parent = node
        }
        replaceChild(node, right)
        right.left = node
        node.parent = right
        node.height = maxOf(left?.height ?: 0, rightLeft?.height ?: 0) + 1
        right.height = maxOf(node.height, rightRight?.height ?: 0) + 1
    }

    /**
     * Points node's parent, or for a bucket root the table slot found from the stored hash, at
     * replacement, and detaches node from its parent.
     */
    private fun replaceChild(node: TreeMapEntry, replacement: TreeMapEntry?) {
        val parent = node.parent
        node.parent = null
        if (replacement != null) {
            replacement.parent = parent
        }
        if (parent != null) {
            if (parent.left === node) {
                parent.left = replacement
            } else {
                val right = parent.right
                parent.right = replacement
            }
        } else {
            val hash = node.hash
            table[hash and table.size - 1] = replacement
        }
    }

    /**
     * Walks from start toward the root to restore the AVL rule that sibling heights differ by at
     * most one, with a null child counting as 0. After an insert, the walk stops at a rotation or
     * at a balanced node, because that subtree did not grow; after a removal, it stops at a node
     * left one-sided, because that subtree did not shrink.
     */
    private fun rebalance(start: TreeMapEntry?, justInserted: Boolean) {
        var current = start
        while (current != null) {
            val left = current.left
            val right = current.right
            val leftHeight = left?.height ?: 0
            val rightHeight = right?.height ?: 0
            val diff = leftHeight - rightHeight
            when (diff) {
                -2 -> {
                    val rightLeft = right!!.left
                    val rightRight = right.right
                    val rightRightHeight = rightRight?.height ?: 0
                    val rightLeftHeight = rightLeft?.height ?: 0
                    val balance = rightLeftHeight - rightRightHeight
                    // A right child that leans right, or that is level during a removal, needs one
                    // left rotation; one that leans left is first rotated right. For keys 1, 2 and
                    // 3 inserted in that order into one bucket, node 1 has diff -2 and child 2 has
                    // balance -1, so rotating left makes 2 the root.
                    if (balance == -1 || balance == 0 && !justInserted) {
                        rotateLeft(current)
                    } else {
                        rotateRight(right)
                        rotateLeft(current)
                    }
                    if (justInserted) {
                        return
                    }
                }

                0 -> {
                    current.height = leftHeight + 1
                    if (justInserted) {
                        return
                    }
                }

                2 -> {
                    val leftLeft = left!!.left
                    val leftRight = left.right
                    val leftRightHeight = leftRight?.height ?: 0
                    val leftLeftHeight = leftLeft?.height ?: 0
                    val balance = leftLeftHeight - leftRightHeight
                    // Mirror of the -2 case, for a node that is heavy on the left.
                    if (balance == 1 || balance == 0 && !justInserted) {
                        rotateRight(current)
                    } else {
                        rotateLeft(left)
                        rotateRight(current)
                    }
                    if (justInserted) {
                        return
                    }
                }

                else -> {
                    // A diff of -1 or 1 needs no rotation, only a new height.
                    current.height = leftHeight.coerceAtLeast(rightHeight) + 1
                    if (!justInserted) {
                        return
                    }
                }
            }
            current = current.parent
        }
    }

    /**
     * Mirror of rotateLeft: node's left child is raised, and node takes over that child's right
     * subtree.
     */
    private fun rotateRight(node: TreeMapEntry) {
        val left = node.left
        val right = node.right
        val leftLeft = left!!.left
        val leftRight = left.right
        node.left = leftRight
        if (leftRight != null) {
            leftRight.parent = node
        }
        replaceChild(node, left)
        left.right = node
        node.parent = left
        node.height = maxOf(right?.height ?: 0, leftRight?.height ?: 0) + 1
        left.height = maxOf(node.height, leftLeft?.height ?: 0) + 1
    }

    /**
     * With unlink set, the entry also leaves the insertion-order list; the recursive call passes
     * false because the entry it moves stays in the map.
     */
    private fun removeNode(node: TreeMapEntry, unlink: Boolean) {
        if (unlink) {
            val removedNext = node.next!!
            removedNext.prev = node.prev
            node.prev!!.next = removedNext
            node.prev = null
            node.next = null
        }
        val left = node.left
        val right = node.right
        val parent = node.parent
        if (left != null) {
            if (right != null) {
                // A node with two children is replaced by its in-order predecessor or successor,
                // taken from the taller subtree so that subtree is the one that loses height.
                val adjacent: TreeMapEntry? =
                    if ((left).height > right.height) {
                        var preceding = left
                        while (true) {
                            val child = preceding!!.right
                            if (child == null) {
                                break
                            }
                            preceding = child
                        }
                        preceding
                    } else {
                        var following = right
                        while (true) {
                            val child = following!!.left
                            if (child == null) {
                                break
                            }
                            following = child
                        }
                        following
                    }
                // The recursive removal rebalances and adjusts size and modCount once, so this
                // branch returns without doing so again.
                removeNode(adjacent!!, false)
                var leftHeight = 0
                // The children are read again because removing the adjacent entry may have changed
                // the subtrees under node.
                val nodeLeft = node.left
                if (nodeLeft != null) {
                    leftHeight = nodeLeft.height
                    adjacent.left = nodeLeft
                    nodeLeft.parent = adjacent
                    node.left = null
                }
                var rightHeight = 0
                val nodeRight = node.right
                if (nodeRight != null) {
                    rightHeight = nodeRight.height
                    adjacent.right = nodeRight
                    nodeRight.parent = adjacent
                    node.right = null
                }
                adjacent.height = leftHeight.coerceAtLeast(rightHeight) + 1
                replaceChild(node, adjacent)
                return
            } else {
                replaceChild(node, left)
                node.left = null
            }
        } else if (right != null) {
            replaceChild(node, right)
            node.right = null
        } else {
            replaceChild(node, null)
        }
        // Rebalancing starts at the removed node's former parent.
        rebalance(parent, false)
        --size
        modCount++
    }

    override fun clear() {
        table.fill(null)
        size = 0
        modCount++
        val header = header
        // Each entry's list links are cleared one by one, and then the header points to itself,
        // which leaves the list empty.
        var entry = header.next
        while (entry != header) {
            val next = entry!!.next
            entry.next = null
            entry.prev = null
            entry = next
        }
        header.next = header
        header.prev = header
    }

    override fun containsKey(key: Any?): Boolean {
        return findEntry(key) != null
    }

    /**
     * A null key, or a key the comparator rejects, returns null, the same as a key with no entry
     * or a key mapped to null.
     */
    override operator fun get(key: Any?): Any? {
        val entry = findEntry(key)
        return entry?.value
    }

    public override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() {
            var es = entrySet
            if (es != null) return es
            es = MapEntrySet(this)
            entrySet = es
            return es
        }

    public override val keys: MutableSet<Any?>
        get() {
            var ks = keySet
            if (ks != null) return ks
            ks = EntryKeySet(this)
            keySet = ks
            return ks
        }

    /**
     * With insert set, the lookup never yields null; the previous value is returned after the new
     * one is stored, and a comparator rejection propagates here instead of being caught as in
     * findEntry.
     */
    override fun put(key: Any?, value: Any?): Any? {
        val created = findOrInsertEntry(key, true)!!
        val result = created.value
        created.value = value
        return result
    }

    /**
     * Returns the removed entry's value, or null when no entry matches.
     */
    override fun remove(key: Any?): Any? {
        val entry = findEntry(key)
        if (entry != null) {
            removeNode(entry, true)
        }
        return entry?.value
    }
}
