/*
 * Holds three values, each computed on first access by its provider's INSTANCE and cached, using
 * Kotlin's default synchronized lazy mode.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder3 {
    public static final Lazy firstLazy = LazyKt.lazy(DefaultConfigProvider.INSTANCE);
    public static final Lazy secondLazy = LazyKt.lazy(ProcessorCountProvider.INSTANCE);
    public static final Lazy thirdLazy = LazyKt.lazy(DefaultAdDataFactory.INSTANCE);
}
