/*
 * Exception whose message names the state that timed out, for example "Timeout while in idle
 * state".
 */
package io.privonor.wave;

public final class StateTimeoutException extends SdkException {
    public StateTimeoutException(String state) {
        super("Timeout while in " + state + " state");
    }
}
