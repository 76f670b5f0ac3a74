/*
 * A final class with no fields or methods; its instances carry no state.
 */
package io.privonor.wave;

public final class WaveEmptyHolder {
}
