/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package io.privonor.wave;

public interface WaveCallback {
}
