/*
 * Wraps one raw-typed LinkedHashMap, which iterates entries in insertion order.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;

public final class OrderedRegistry {
    public final LinkedHashMap entries;


    public OrderedRegistry() {
        this.entries = new LinkedHashMap();
    }
}
