package io.privonor.wave;

/**
 * A timeout has been reached while in a given state.
 */
public final class StateTimeoutException2 extends WaveException7 {
    /**
     * Message embeds the state name, for example "Timeout while in Loading state".
     */
    public StateTimeoutException2(String stateName) {
        super(2, "Timeout while in " + stateName + " state", null);
    }
}
