/*
 * Keeps a caller-supplied map plus an empty list and an insertion-ordered set created per
 * instance; keys stays null until something assigns it.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ListenerRegistry {
    public final Map map;
    public final ArrayList items;
    public final LinkedHashSet seen;
    public Set keys;

    public ListenerRegistry(Map map) {
        this.map = map;
        this.items = new ArrayList();
        this.seen = new LinkedHashSet();
    }
}
