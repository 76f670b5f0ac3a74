/*
 * One call per read impression, or onError with the failure's Throwable.
 */
package io.privonor.wave;

/**
 * Told each impression that a network handler reads (AdImpressionInfo), or the failure to read it.
 */
public interface AdInfoCallback {
    void onImpression(AdImpressionInfo info);

    void onError(Throwable throwable);
}
