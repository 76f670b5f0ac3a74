package io.privonor.wave.sdk;

/**
 * Listener of the enable*Adapter calls of PrivonorWave; those calls are documented no-ops, so it
 * is never called.
 */
public interface PrivonorAdapterListener {
}
