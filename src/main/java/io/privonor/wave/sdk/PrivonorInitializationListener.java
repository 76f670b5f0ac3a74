/*
 * A single no-argument callback; no status or error comes with it.
 */
package io.privonor.wave.sdk;

/**
 * Told on the main thread when the Wave SDK has finished initializing.
 */
public interface PrivonorInitializationListener {
    void onInitializationCompleted();
}
