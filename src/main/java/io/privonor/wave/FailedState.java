/*
 * State named "Failed" that carries the FailureCause behind it.
 */
package io.privonor.wave;

public final class FailedState extends NamedType {
    public final FailureCause cause;

    public FailedState(FailureCause cause) {
        super("Failed", 0);
        this.cause = cause;
    }
}
