/*
 * Reports how a piece of work ends: with completion or with a WaveException.
 */
package io.privonor.wave;

public interface ErrorCallback {
    void onComplete();

    void onError(WaveException exception);
}
