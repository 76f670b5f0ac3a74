/*
 * Final class with no fields and only a no-argument constructor.
 */
package io.privonor.wave;

public final class PlaceholderMarker {

    public PlaceholderMarker() {}

}
