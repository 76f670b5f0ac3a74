/*
 * Stores a scale and two Size values, plus two Kotlin Lazy values whose initializers receive this
 * instance and run only on the first access to each.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyPair {
    public final float scale;
    public final Size primary;
    public final Size secondary;
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;

    public LazyPair(float scale, Size primary, Size secondary) {
        this.scale = scale;
        this.primary = primary;
        this.secondary = secondary;
        this.primaryLazy = LazyKt.lazy(new ScaledSizeProvider(this));
        this.secondaryLazy = LazyKt.lazy(new SecondaryInitializer(this));
    }
}
