package io.privonor.wave.internal;

import io.privonor.wave.DeferredValue;
import io.privonor.wave.EnumKeyedRegistry;
import io.privonor.wave.PendingValue;
import io.privonor.wave.internal.init.WaveInitializationStage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Holds the SDK's lifecycle state: listener holders, a registry keyed by initialization stage, and
 * a deferred init state.
 */
public final class WaveLifecycle {
    public final PendingValue listeners = new PendingValue();
    public final EnumKeyedRegistry stageRegistry = new EnumKeyedRegistry(Reflection.getOrCreateKotlinClass(WaveInitializationStage.class));
    public final DeferredValue initState = new DeferredValue();
    public final PendingValue completionListeners = new PendingValue();

    /**
     * Adds the callback to the stage registry's shared callback list; it is not tied to any single
     * stage.
     */
    public static void registerStageCallback(WaveLifecycle lifecycle, Function0 function) {
        lifecycle.stageRegistry.callbacks.register(function);
    }
}
