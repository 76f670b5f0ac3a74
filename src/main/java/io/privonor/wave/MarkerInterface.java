/*
 * An empty interface; implementing it adds no methods to a type.
 */
package io.privonor.wave;

public interface MarkerInterface {
}
