/*
 * Builds two lookup tables once, in the static initializer, that turn AdElement and TrackingEvent
 * values into small case numbers for switch statements. Each table is indexed by ordinal and sized
 * from values().length, so every constant has a slot. Constants that are not listed keep 0, which
 * no case uses.
 */
package io.privonor.wave;

// Maps enum ordinals to the case indices used by switch statements
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$io$privonor$wave$AdElement;
    public static final int[] $SwitchMap$io$privonor$wave$TrackingEvent;

    static {
        int[] elementMap = new int[AdElement.values().length];
        // Each try covers one constant. If that constant is absent at run time, the
        // NoSuchFieldError leaves its slot at 0 and the remaining entries are still filled.
        try {
            elementMap[AdElement.SKIP_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[AdElement.CREATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[AdElement.VIDEO_INSTALL_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AdElement = elementMap;
        // If VIDEO_START had ordinal 4, eventMap[4] would become 1 and a switch on that value
        // would take case 1.
        int[] eventMap = new int[TrackingEvent.values().length];
        try {
            eventMap[TrackingEvent.VIDEO_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[TrackingEvent.VIDEO_FIRST_QUARTILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[TrackingEvent.VIDEO_HALF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[TrackingEvent.VIDEO_THIRD_QUARTILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[TrackingEvent.VIDEO_MUTE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[TrackingEvent.VIDEO_UNMUTE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[TrackingEvent.CLICK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[TrackingEvent.PAUSE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[TrackingEvent.RESUME.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[TrackingEvent.VIDEO_COMPLETE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$TrackingEvent = eventMap;
    }
}
