package io.privonor.wave;

import kotlin.Pair;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Observable Pair property that notifies its owner after each assignment.
 */
public final class PairChangeObserver extends ObservableProperty {
    public final ObservedPairOwner owner;

    public PairChangeObserver(Pair pair, ObservedPairOwner owner) {
        super(pair);
        this.owner = owner;
    }

    @Override // kotlin.properties.ObservableProperty
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Pair newPair = (Pair) newValue;
        Pair oldPair = (Pair) oldValue;
        ThreadPoolExecutors.execute(new WrapperInfoUpdater(oldPair, newPair, this.owner));
    }
}
