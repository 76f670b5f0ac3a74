/*
 * SourceState variant that carries an error message string and passes 0 to its base.
 */
package io.privonor.wave;

public final class MessageError extends SourceState {
    public final String message;

    public MessageError(String str) {
        super(0);
        this.message = str;
    }
}
