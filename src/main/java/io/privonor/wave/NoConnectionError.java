/*
 * Validation failure with the message "No internet connection available" that prints as
 * "ConnectionError". Every instance equals every other and shares one fixed hash code.
 */
package io.privonor.wave;

public final class NoConnectionError extends ValidationException {
    public static final NoConnectionError INSTANCE = new NoConnectionError();

    public NoConnectionError() {
        super("No internet connection available", 0);
    }

    @Override
    public final String toString() {
        return "ConnectionError";
    }

    @Override
    public final int hashCode() {
        return -1270062210;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof NoConnectionError;
        }
    }
}
