/*
 * Static entry points that queue callbacks on the shared WaveLifecycle held by WaveContext.
 * initialize wraps a public initialization listener in NotifyInitializationListener, while
 * addCallback registers a plain function directly.
 */
package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;
import io.privonor.wave.sdk.PrivonorInitializationListener;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public abstract class SdkInitializer4 {
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);
    public static final AtomicBoolean isInitializing = new AtomicBoolean(false);

    public static void initialize(PrivonorInitializationListener listener) {
        // The lifecycle is fetched from WaveContext on each call rather than kept in this class.
        WaveLifecycle.addInitializer((WaveLifecycle) WaveContext.waveLifecycle.getValue(), new NotifyInitializationListener(listener));
    }

    /**
     * Runs callback once initialisation has completed (at once if it already has).
     */
    public static void addCallback(Function0 callback) {
        WaveLifecycle.addInitializer((WaveLifecycle) WaveContext.waveLifecycle.getValue(), callback);
    }
}
