/*
 * Declares no methods, so implementing it adds no behaviour or obligations.
 */
package io.privonor.wave;

public interface WaveMarker2 {
}
