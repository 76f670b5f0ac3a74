/*
 * Builds four lookup tables that turn an enum constant's ordinal into a fixed case number, so a
 * switch can branch on table[value.ordinal()] with labels 1, 2, 3 and so on. Each table is sized
 * to its enum's values() length, filled in the static initializer, then published through a public
 * static final field. Entries that are not set stay 0, which matches no case label. Each store
 * sits in its own try, so a constant missing from the enum at run time skips only that entry.
 */
package io.privonor.wave;

public abstract class EnumSwitchMaps{

    /**
     * Indexed by CollectorType ordinal: IDFA gives 1 through MAC gives 8, so CollectorType.DID
     * yields 6 wherever it sits in the enum.
     */
    public static final int[] $SwitchMap$io$privonor$wave$CollectorType;
    /**
     * Filled from LogDestination ordinals, from APP_OPEN_EVENTS at 1 up to SERVER_LOGS at 7.
     */
    public static final int[] $SwitchMap$io$privonor$wave$TrackingFeature;
    /**
     * Filled from AnchorPosition: the four corners are 1 to 4 and the four edge centers are 5 to
     * 8.
     */
    public static final int[] $SwitchMap$io$privonor$wave$ScreenPosition;
    /**
     * Filled from AdSizeInfo: WOBBLE 1, SCALE 2, OPACITY 3, SPARKLES 4.
     */
    public static final int[] $SwitchMap$io$privonor$wave$AnimationEffect;

    static {
        // Sizing from values().length keeps every ordinal in range, and a fresh int array starts
        // with every slot at 0.
        int[] collectorTypes = new int[CollectorType.values().length];
        // NoSuchFieldError is caught per entry, so a constant that no longer exists leaves its
        // slot at 0 instead of failing class initialization.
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
        // The field is set only once the local array is fully filled.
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
        int[] positions = new int[AnchorPosition.values().length];
        try {
            positions[AnchorPosition.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.TOP_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.LEFT_CENTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AnchorPosition.RIGHT_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$ScreenPosition = positions;
        int[] effects = new int[AdSizeInfo.values().length];
        try {
            effects[AdSizeInfo.WOBBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            effects[AdSizeInfo.SCALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            effects[AdSizeInfo.OPACITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            effects[AdSizeInfo.SPARKLES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AnimationEffect = effects;
    }
}
