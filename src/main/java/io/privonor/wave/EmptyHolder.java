/*
 * Final class with no state and only a public no-argument constructor.
 */
package io.privonor.wave;

public final class EmptyHolder {

    public EmptyHolder() {}
}
