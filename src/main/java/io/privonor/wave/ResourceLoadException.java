package io.privonor.wave;

/**
 * Thrown when a resource fails to load.
 */
public final class ResourceLoadException extends WaveException4 {
    /**
     * Always uses a fixed message; the cause carries the detail.
     */
    public ResourceLoadException(Throwable th) {
        super("Failed to load resource", th, 0);
    }
}
