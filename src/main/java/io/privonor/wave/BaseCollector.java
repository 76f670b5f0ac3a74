/*
 * The constructor registers a listener that rereads the gate for this collector's type on each
 * notification. It calls onConsentChanged only when the answer differs from the stored consent.
 */
package io.privonor.wave;

import kotlin.Unit;

/**
 * A collector of one user or device identifier, gated by FeatureGate for its CollectorType. It
 * registers with the gate on construction and hears onConsentChanged when its permission flips.
 */
public abstract class BaseCollector {
    public final FeatureGate featureGate;
    public final CollectorType type;
    public Boolean consent = null;

    public BaseCollector(FeatureGate featureGate, CollectorType type) {
        this.featureGate = featureGate;
        this.type = type;
        featureGate.addListener(() -> {
            boolean granted = featureGate.isEventEnabled(type);
            // consent starts null, and Boolean.valueOf(granted).equals(null) is false, so the
            // first notification always fires. After that only a flip fires: the sequence true,
            // true, false fires twice.
            if (!Boolean.valueOf(granted).equals(consent)) {
                consent = granted;
                onConsentChanged(granted);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Does nothing by default; subclasses override it to react to consent changes.
     */
    public void onConsentChanged(boolean granted) {
    }
}
