/*
 * Empty final class with no fields, methods or behavior.
 */
package io.privonor.wave;

public final class PlaceholderTwo {}
