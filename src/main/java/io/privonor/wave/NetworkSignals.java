/*
 * Immutable snapshot of network features. Every field is a boxed type or a list that may be null,
 * so a feature that could not be read stays distinct from a zero or false reading.
 */
package io.privonor.wave;

import java.util.List;

/**
 * Active network state read by NetworkFeaturesCollector; null means the feature could not be read.
 */
public final class NetworkSignals extends AbstractBase2 {
    /**
     * Integer rather than int, so an unreadable bandwidth is null instead of 0.
     */
    public final Integer downstreamKbps;
    public final Integer upstreamKbps;
    public final Integer signalStrength;
    public final Boolean metered;
    /**
     * Raw List types, so element types are not checked at compile time; readers must cast.
     */
    public final List transports;
    public final List capabilityNames;
    public final Long maxBytesOverMobile;
    public final Boolean ethernetAvailable;
    public final Boolean ethernetTransport;
    public final Boolean roaming;
    public final String privateDnsMode;

    public NetworkSignals(Integer downstreamKbps, Integer upstreamKbps, Integer signalStrength, Boolean metered, List transports, List capabilityNames, Long maxBytesOverMobile, Boolean ethernetAvailable, Boolean ethernetTransport, Boolean roaming, String privateDnsMode) {
        super(0);
        this.downstreamKbps = downstreamKbps;
        this.upstreamKbps = upstreamKbps;
        this.signalStrength = signalStrength;
        this.metered = metered;
        this.transports = transports;
        this.capabilityNames = capabilityNames;
        this.maxBytesOverMobile = maxBytesOverMobile;
        this.ethernetAvailable = ethernetAvailable;
        this.ethernetTransport = ethernetTransport;
        this.roaming = roaming;
        this.privateDnsMode = privateDnsMode;
    }
}
