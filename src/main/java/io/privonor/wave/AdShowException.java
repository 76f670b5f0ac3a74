/*
 * A checked exception that takes only a message and a cause and adds no fields.
 */
package io.privonor.wave;

/**
 * A failed show as the app's show listener receives it; the cause is the reason the ad side gave.
 */
public final class AdShowException extends Exception {
    public AdShowException(String message, Throwable cause) {
        super(message, cause);
    }
}
