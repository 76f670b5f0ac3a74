/*
 * Concrete BannerManager that adds nothing, passing all six dependencies straight to the parent
 * constructor.
 */
package io.privonor.wave;

public final class ConcreteSession extends BannerManager {
    public ConcreteSession(Dependency config, OrderedRegistry sender, BannerViewCache cache, ListHolder planner, AdTypeBase scope, ActivityLifecycleTracker endpointHolder) {
        super(config, sender, cache, planner, scope, endpointHolder);
    }
}
