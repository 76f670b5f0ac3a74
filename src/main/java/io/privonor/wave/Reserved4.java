/*
 * A final class with an empty body and no members of its own.
 */
package io.privonor.wave;

public final class Reserved4 {
}
