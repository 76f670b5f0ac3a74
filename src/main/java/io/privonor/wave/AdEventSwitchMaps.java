/*
 * Builds, once at class load, two int arrays indexed by enum ordinal that map constants of
 * AdButtonType and MediaEventType to case numbers from 1 upward, for switch statements to index by
 * ordinal. A constant not listed keeps 0, which matches no case. Each store sits in its own try,
 * so a NoSuchFieldError for a constant missing at run time leaves only that slot at 0 while the
 * rest are still filled.
 */
package io.privonor.wave;

/** Ordinal lookup tables for switches over AdButton and AdEvent. */
public abstract class AdEventSwitchMaps {
    public static final int[] $SwitchMap$io$privonor$wave$AdButton;
    public static final int[] $SwitchMap$io$privonor$wave$AdEvent;

    static {
        // Sized from values() so every ordinal present at run time has a slot and no lookup by
        // ordinal goes out of range.
        int[] buttons = new int[AdButtonType.values().length];
        try {
            buttons[AdButtonType.CLOSE_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttons[AdButtonType.SKIP_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AdButton = buttons;
        // The MediaEventType constants get 1 to 10 in the order listed, CLICK as 1 through
        // VIDEO_UNMUTE as 10.
        int[] events = new int[MediaEventType.values().length];
        try {
            events[MediaEventType.CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[MediaEventType.CREATIVE_SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            events[MediaEventType.VIDEO_LOADED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            events[MediaEventType.VIDEO_START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            events[MediaEventType.VIDEO_FIRST_QUARTILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            events[MediaEventType.VIDEO_HALF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            events[MediaEventType.VIDEO_THIRD_QUARTILE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            events[MediaEventType.VIDEO_COMPLETE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            events[MediaEventType.VIDEO_MUTE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            events[MediaEventType.VIDEO_UNMUTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AdEvent = events;
    }
}
