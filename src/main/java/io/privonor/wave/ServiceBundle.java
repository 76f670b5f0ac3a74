package io.privonor.wave;

public final class ServiceBundle {
    public final AdResponseMapper config;
    public final NetworkService network;
    public final ServiceContract session;
    public final WaveHeaders storage;

    /**
     * The constructor takes session before network, unlike the field order.
     */
    public ServiceBundle(AdResponseMapper config, ServiceContract session, NetworkService network, WaveHeaders storage) {
        this.config = config;
        this.session = session;
        this.network = network;
        this.storage = storage;
    }
}
