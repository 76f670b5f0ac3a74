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

    /*
     * The same holders under the names their callers use. listeners carries the SDK config (null
     * when none could be had); completionListeners is completed once the advertising id has been
     * looked up.
     */
    public final PendingValue configState = listeners;
    public final PendingValue lifecycleEvents = listeners;
    public final PendingValue configReady = listeners;
    public final PendingValue configHolder = listeners;
    public final PendingValue result = listeners;
    public final PendingValue adIdLoaded = completionListeners;
    public final DeferredValue foregroundEvents = initState;

    /**
     * Adds the callback to the stage registry's shared callback list; it is not tied to any single
     * stage.
     */
    public static void registerStageCallback(WaveLifecycle lifecycle, Function0 function) {
        lifecycle.stageRegistry.fallback.runOrQueue(function);
    }

    /**
     * Runs initializer once the SDK is initialized: at once if it already is, else when the last
     * initialization stage completes.
     */
    public static void addInitializer(WaveLifecycle lifecycle, Function0 initializer) {
        registerStageCallback(lifecycle, initializer);
    }

    public final void waitForInitialization(Function0 block) {
        registerStageCallback(this, block);
    }
}
