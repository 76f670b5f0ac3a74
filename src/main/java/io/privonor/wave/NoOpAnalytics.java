/*
 * MarkerInterface implementation with no state, with a shared INSTANCE.
 */
package io.privonor.wave;

public final class NoOpAnalytics implements MarkerInterface {

    public NoOpAnalytics() {}

    public static final NoOpAnalytics INSTANCE = new NoOpAnalytics();
}
