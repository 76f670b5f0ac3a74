/*
 * An empty interface; implementing it adds no methods or state.
 */
package io.privonor.wave;

public interface Marker6 {
}
