/*
 * Defines an empty final class whose only member is a public no-argument constructor.
 */
package io.privonor.wave;

public final class ReservedHolder {
    public ReservedHolder() {
    }
}
