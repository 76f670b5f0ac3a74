/*
 * Immutable holder that pairs an EventBus with an AdCache in public final fields.
 */
package io.privonor.wave;

public final class ConfigBundle {
    public final EventBus config;
    public final AdCache session;

    public ConfigBundle(EventBus config, AdCache session) {
        this.config = config;
        this.session = session;
    }
}
