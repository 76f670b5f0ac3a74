/*
 * Immutable pair of an enabled flag and the AdBundle consent value it is built with.
 */
package io.privonor.wave;

public final class ConsentState2 {

    public final AdBundle consent;
    public final boolean enabled;

    public ConsentState2(boolean zEnabled, AdBundle adBundleConsent) {
        this.enabled = zEnabled;
        this.consent = adBundleConsent;
    }
}
