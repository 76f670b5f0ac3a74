/*
 * Declares an empty final class with no members of its own.
 */
package io.privonor.wave;

public final class EmptyHolder2 {
}
