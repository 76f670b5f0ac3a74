/*
 * An empty interface that declares no methods or constants.
 */
package io.privonor.wave;

public interface Marker4 {}
