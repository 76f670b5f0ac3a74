/*
 * Represents the adapter-not-available failure as an AdapterError whose message and toString are
 * both AdapterNotAvailable.
 */
package io.privonor.wave;

public final class AdapterNotAvailableError extends AdapterError {
    public static final int ERROR_CODE = 0;

    static {
        new AdapterNotAvailableError();
    }

    public AdapterNotAvailableError() {
        super("AdapterNotAvailable");
    }

    /**
     * Any two instances compare equal, which keeps equals consistent with the fixed hash code
     * below.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterNotAvailableError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -799306615;
    }

    public final String toString() {
        return "AdapterNotAvailable";
    }
}
