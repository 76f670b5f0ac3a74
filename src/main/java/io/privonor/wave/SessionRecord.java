/*
 * Registers a SESSION_ID collector with the given feature gate and holds a mutable session id that
 * stays null until assigned.
 */
package io.privonor.wave;

public final class SessionRecord extends BaseCollector {
    public String sessionId;

    public SessionRecord(FeatureGate featureGate) {
        super(featureGate, CollectorType.SESSION_ID);
    }
}
