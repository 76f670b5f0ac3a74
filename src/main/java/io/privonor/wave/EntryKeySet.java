/*
 * Live key view over an EntryMap. Lookups, size, removal and clear go straight to the backing map,
 * so changes show through both, while adding through the view always throws.
 */
package io.privonor.wave;

import java.util.Iterator;

import kotlin.NotImplementedError;
import kotlin.collections.AbstractMutableSet;

public final class EntryKeySet extends AbstractMutableSet {
    public final EntryMap map;
    public EntryKeySet(EntryMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        // Keys can only enter through the map itself, so adding here is rejected.
        throw new NotImplementedError(null, 1, null);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        // Iteration walks the backing map through EntryMapIterator.
        return new EntryMapIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        EntryMap entryMap = this.map;
        // The entry is looked up first so the result can report whether anything was removed. A
        // missing key leaves the map unchanged and returns false.
        TreeMapEntry findEntry = entryMap.findEntry(obj);
        if (findEntry != null) {
            entryMap.removeEntry(findEntry, true);
        }
        return findEntry != null;
    }
}
