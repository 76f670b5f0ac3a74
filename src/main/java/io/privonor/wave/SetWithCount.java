/*
 * Pairs an insertion-ordered set with an int count. The count is stored as given and is not taken
 * from the set's size.
 */
package io.privonor.wave;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetWithCount {
    public final Set items;
    public final int count;

    public SetWithCount(LinkedHashSet linkedHashSet, int i) {
        this.items = linkedHashSet;
        this.count = i;
    }
}
