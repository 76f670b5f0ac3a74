/*
 * A base for multimaps whose value collection for each key is a List. createCollection wraps the
 * backing collection through wrapList, and unmodifiable views come from
 * Collections.unmodifiableList. Both cast to List, so a subclass's map must hold List values or
 * those calls throw ClassCastException. asMap, put and equals return whatever MapBasedMultimap
 * returns.
 */
package com.facebook.ads.redexgen.adview;

import com.google.common.collect.ElementTypesAreNonnullByDefault;
import com.google.common.collect.ParametricNullness;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class ListBackedMultimap<K, V> extends MapBasedMultimap<K, V> implements ListMultimap<K, V> {

    /**
     * Keep this fixed so serialized forms stay readable across builds of this class.
     */
    public static final long serialVersionUID = 6588350623831699109L;

    public ListBackedMultimap(Map<K, Collection<V>> map) {
        super(map);
    }

    @Override
    public final Collection<V> createCollection(@ParametricNullness K key, Collection<V> collection) {
        return wrapList(key, (List) collection, null);
    }

    @Override
    public final <E> Collection<E> unmodifiableCollectionSubclass(Collection<E> collection) {
        return Collections.unmodifiableList((List) collection);
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return super.asMap();
    }

    @Override
    public boolean put(@ParametricNullness K key, @ParametricNullness V value) {
        return super.put(key, value);
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        return super.equals(object);
    }
}
