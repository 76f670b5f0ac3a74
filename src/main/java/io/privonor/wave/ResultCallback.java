/*
 * Receives an operation's outcome: onFailure with a message, or onSuccess with a result string.
 */
package io.privonor.wave;

public interface ResultCallback {
    void onFailure(String message);

    void onSuccess(String result);
}
