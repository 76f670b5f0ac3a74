/*
 * Declares an empty interface with no methods, used only as a type marker.
 */
package io.privonor.wave;

public interface Marker5 {}
