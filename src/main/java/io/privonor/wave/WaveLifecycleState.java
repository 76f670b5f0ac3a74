/*
 * Pairs an activity lifecycle tracker with a WaveLifecycle and keeps a mutable started flag, which
 * is false until set.
 */
package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;

public final class WaveLifecycleState {
    public boolean started;
    public final ActivityLifecycleTracker config;
    public final WaveLifecycle lifecycle;

    public WaveLifecycleState(ActivityLifecycleTracker config, WaveLifecycle foreground) {
        this.config = config;
        this.lifecycle = foreground;
    }
}
