/*
 * Keeps two collaborators and a lazily built value; DerivedValueInitializer receives this holder
 * and runs the first time derived is read.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public final LazyHolder2 config;
    public final AccessorConfig settings;
    public final Lazy derived;

    public LazyHolder(LazyHolder2 storage, AccessorConfig config) {
        this.config = storage;
        this.settings = config;
        this.derived = LazyKt.lazy(new DerivedValueInitializer(this));
    }
}
