package io.privonor.wave;

public abstract class EnumSwitchMaps{

    public static final int[] $SwitchMap$io$privonor$wave$CollectorType;
    public static final int[] $SwitchMap$io$privonor$wave$TrackingFeature;

    static {
        int[] collectorTypes = new int[CollectorType.values().length];
        try {
            collectorTypes[CollectorType.IDFA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            collectorTypes[CollectorType.IDFV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            collectorTypes[CollectorType.USER_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            collectorTypes[CollectorType.SESSION_ID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            collectorTypes[CollectorType.DEVICE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            collectorTypes[CollectorType.DID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            collectorTypes[CollectorType.DPID.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            collectorTypes[CollectorType.MAC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$CollectorType = collectorTypes;
        int[] trackingFeatures = new int[LogDestination.values().length];
        try {
            trackingFeatures[LogDestination.APP_OPEN_EVENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            trackingFeatures[LogDestination.AD_LOGGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            trackingFeatures[LogDestination.IAP_EVENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            trackingFeatures[LogDestination.EVENT_TRACKER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            trackingFeatures[LogDestination.WAVE_INSPECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            trackingFeatures[LogDestination.SENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            trackingFeatures[LogDestination.SERVER_LOGS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$TrackingFeature = trackingFeatures;
    }
}
