/*
 * Natural-order comparison: compare casts its first argument to Comparable and calls compareTo, so
 * a non-Comparable first argument throws ClassCastException.
 */
package io.privonor.wave;

import java.util.Comparator;

public abstract class ComparableComparator {
    public static final Comparator<Comparable<Object>> NATURAL_ORDER = ComparableComparator::compare;

    public static final int compare(Object first, Object second) {
        return ((Comparable) first).compareTo(second);
    }

    public static final Comparator<Comparable<Object>> naturalOrder() {
        return NATURAL_ORDER;
    }
}
