/*
 * Holds a shared DefaultProvider and a value computed from SettingsProvider.instance on first
 * access.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyDefaults {
    public static final DefaultProvider defaultInstance = new DefaultProvider();
    public static final Lazy lazyValue = LazyKt.lazy(SettingsProvider.instance);
}
