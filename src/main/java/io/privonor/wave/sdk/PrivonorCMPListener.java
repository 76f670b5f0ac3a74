/*
 * A single no-argument callback; it reports completion with no result.
 */
package io.privonor.wave.sdk;

/**
 * Told when the consent screen flow of PrivonorWave.openConsentScreen has finished.
 */
public interface PrivonorCMPListener {
    void onFinished();
}
