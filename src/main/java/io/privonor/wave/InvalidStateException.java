/*
 * Exception whose message names the state in which an action was refused.
 */
package io.privonor.wave;

public final class InvalidStateException extends SdkException {
    public InvalidStateException(String state) {
        super("Cannot perform action in state: " + state);
    }
}
