/*
 * Declares an empty final class with no fields, methods or constructor code.
 */
package io.privonor.wave;

public final class NoOpHolder {}
