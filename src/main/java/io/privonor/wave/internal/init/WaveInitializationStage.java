/*
 * A one-value enum; MEDIATION is the only stage it can name.
 */
package io.privonor.wave.internal.init;

/**
 * Stages the SDK's initialization waits for; MEDIATION ends when every configured mediation
 * adapter has started.
 */
public enum WaveInitializationStage {
    MEDIATION
}
