/*
 * Declares a final class with no fields or methods beyond its default constructor.
 */
package io.privonor.wave;

public final class WaveMarker {
}
