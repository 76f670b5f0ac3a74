/*
 * Immutable holder of seven Wi-Fi readings, stored unchanged from the constructor. Each field is
 * boxed so it can be null on its own, and one unreadable feature leaves the others set.
 */
package io.privonor.wave;

/**
 * Wi-Fi state read by WifiFeatureCollector; null means the feature could not be read.
 */
public final class WifiSignals extends AbstractBase2 {
    public final String wifiStandard;
    public final Integer rssi;
    public final Integer frequency;
    public final String wifiState;
    public final Boolean autoWakeupEnabled;
    public final Boolean p2pSupported;
    public final Boolean hotspotEnabled;

    public WifiSignals(String wifiStandard, Integer rssi, Integer frequency, String wifiState, Boolean autoWakeupEnabled, Boolean p2pSupported, Boolean hotspotEnabled) {
        // The superclass is built with 0 for every instance.
        super(0);
        this.wifiStandard = wifiStandard;
        this.rssi = rssi;
        this.frequency = frequency;
        this.wifiState = wifiState;
        this.autoWakeupEnabled = autoWakeupEnabled;
        this.p2pSupported = p2pSupported;
        this.hotspotEnabled = hotspotEnabled;
    }
}
