/*
 * Common base for named options, each holding a ReadOnlyMap, a name and an insertion-ordered tag
 * set.
 */
package io.privonor.wave;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BaseOption {
    public final ReadOnlyMap type;
    public final String name;
    public final Set tags;

    public BaseOption(ReadOnlyMap type, String name, LinkedHashSet tags) {
        this.type = type;
        this.name = name;
        this.tags = (Set)tags;
    }

    public BaseOption(ReadOnlyMap type, String name, LinkedHashSet tags, int i) {
        this(type, name, tags);
    }

    /**
     * True for every subclass except instances of CoreAdFormat.
     */
    public boolean isStandard() {
        return !(this instanceof CoreAdFormat);
    }
}
