/*
 * Final class with no fields and only a public no-argument constructor.
 */
package io.privonor.wave;

public final class EmptyMarker2 {

    public EmptyMarker2() {}
}
