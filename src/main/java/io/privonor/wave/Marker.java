/*
 * Declares an interface with no methods or constants.
 */
package io.privonor.wave;

public interface Marker {
}
