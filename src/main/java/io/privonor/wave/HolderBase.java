/*
 * Declares an abstract base class with no fields or methods.
 */
package io.privonor.wave;

public abstract class HolderBase {
}
