/*
 * Holds a pair of strings as a Kotlin observable property; after every assignment, equal or not,
 * afterChange hands the old pair, the new pair and the owning WrapperInfo to a WrapperInfoUpdater
 * run through TaskRunner.execute.
 */
package io.privonor.wave;

import kotlin.Pair;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class PairChangeObserver extends ObservableProperty<Pair<String, String>> {
    public final WrapperInfo owner;

    public PairChangeObserver(Pair<String, String> pair, WrapperInfo owner) {
        super(pair);
        this.owner = owner;
    }

    @Override // kotlin.properties.ObservableProperty
    public final void afterChange(KProperty<?> property, Pair<String, String> oldValue, Pair<String, String> newValue) {
        Pair newPair = (Pair) newValue;
        Pair oldPair = (Pair) oldValue;
        TaskRunner.execute(new WrapperInfoUpdater(oldPair, newPair, this.owner));
    }
}
