/*
 * Holds app metadata together with a lazily computed value whose initializer receives this holder
 * and runs on first access.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder2 {
    public final AppMetaData source;
    public final Lazy lazyValue;

    public LazyHolder2(AppMetaData appMetaData) {
        this.source = appMetaData;
        this.lazyValue = LazyKt.lazy(new BillingVersionDetector(this));
    }
}
