/*
 * Collector of type DID, gated by the given FeatureGate, that keeps the ApplicationContext passed
 * in.
 */
package io.privonor.wave;

public final class CompanionDisplayEvent extends BaseCollector {
    public final ApplicationContext companion;

    public CompanionDisplayEvent(ApplicationContext companion, FeatureGate featureGate) {
        super(featureGate, CollectorType.DID);
        this.companion = companion;
    }
}
