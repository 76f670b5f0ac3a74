/*
 * Groups an AdResponseMapper, ApiService, ActivityTracker and WaveHeaders in final fields, stored
 * as config, session, network and storage respectively.
 */
package io.privonor.wave;

public final class ServiceBundle {
    public final AdResponseMapper config;
    public final ActivityTracker network;
    public final ApiService session;
    public final WaveHeaders storage;

    public ServiceBundle(AdResponseMapper config, ApiService session, ActivityTracker network, WaveHeaders storage) {
        this.config = config;
        this.session = session;
        this.network = network;
        this.storage = storage;
    }
}
