/*
 * Immutable wrapper around a single raw List of items, stored as the reference given.
 */
package io.privonor.wave;

import java.util.List;

public final class ItemList {

    public final List items;

    public ItemList(List list) {
        this.items = list;
    }
}
