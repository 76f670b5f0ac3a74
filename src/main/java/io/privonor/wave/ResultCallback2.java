/*
 * Reports either a MediationAdConfig on success or the exception on failure.
 */
package io.privonor.wave;

public interface ResultCallback2 {
    void onSuccess(MediationAdConfig mediationAdConfig);
    void onFailure(Exception exception);
}
