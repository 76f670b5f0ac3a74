/*
 * An abstract class with no members; subclasses inherit nothing from it.
 */
package io.privonor.wave;

public abstract class AbstractMarker {
}
