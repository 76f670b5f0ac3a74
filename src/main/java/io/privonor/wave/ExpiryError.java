/*
 * Validation failure with the message "Ad has expired" that prints as "Expiry". Every instance
 * equals every other and shares one fixed hash code.
 */
package io.privonor.wave;

public final class ExpiryError extends ValidationException {
    public static final ExpiryError INSTANCE = new ExpiryError();

    public ExpiryError() {
        super("Ad has expired", 0);
    }

    @Override
    public final String toString() {
        return "Expiry";
    }

    @Override
    public final int hashCode() {
        return -1034576641;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof ExpiryError;
        }
    }
}
