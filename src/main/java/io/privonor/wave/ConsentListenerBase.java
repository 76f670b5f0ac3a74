/*
 * Base for consent-aware components. The constructor registers a BooleanStateUpdater bound to this
 * instance on the consent source, and onConsentChanged is an empty hook for subclasses.
 */
package io.privonor.wave;

public abstract class ConsentListenerBase {
    public final FeatureGate consentSource;
    public Boolean consent = null;
    public final LogDestination scheduler;

    public ConsentListenerBase(FeatureGate consentStorage, LogDestination taskScheduler) {
        this.consentSource = consentStorage;
        this.scheduler = taskScheduler;
        consentStorage.addListener(new BooleanStateUpdater(this));
    }

    public void onConsentChanged(boolean consentChanged) {
    }
}
