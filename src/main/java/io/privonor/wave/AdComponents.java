/*
 * Bundles an RpcService, an EventBus, an AdResponseMapper and WaveHeaders into one holder whose
 * public final references are set once by the constructor.
 */
package io.privonor.wave;

public final class AdComponents {
    public final RpcService settings;
    public final EventBus request;
    public final AdResponseMapper timing;
    public final WaveHeaders tracker;

    public AdComponents(RpcService settings, EventBus request, AdResponseMapper timing, WaveHeaders tracker) {
        this.settings = settings;
        this.request = request;
        this.timing = timing;
        this.tracker = tracker;
    }
}
