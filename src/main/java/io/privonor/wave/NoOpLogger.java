/*
 * MarkerInterface implementation with no state, exposed through a shared INSTANCE.
 */
package io.privonor.wave;

public final class NoOpLogger implements MarkerInterface {

    public NoOpLogger() {}

    public static final NoOpLogger INSTANCE = new NoOpLogger();
}
