/*
 * Holds a single mutable map that keeps its entries in insertion order.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;

public final class MapHolder {
    public final LinkedHashMap map = new LinkedHashMap();
}
