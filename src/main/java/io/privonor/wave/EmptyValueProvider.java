/*
 * Singleton whose getEmptyValue returns the shared LazyDefaults.defaultInstance rather than a new
 * object.
 */
package io.privonor.wave;

public final class EmptyValueProvider {
    public static final EmptyValueProvider INSTANCE = new EmptyValueProvider();

    private EmptyValueProvider() {
    }

    public final Object getEmptyValue() {
        return LazyDefaults.defaultInstance;
    }
}
