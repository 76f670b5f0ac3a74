/*
 * Builds four int tables, each indexed by the ordinal of an enum and holding the case number for
 * that constant, filled once when the class is first initialized. The enum that indexes a table is
 * the one whose values() sizes it: the AdEventType table is indexed by MediaEventType, the
 * AdErrorReason table by AdErrorType and the ClickSource table by InfoSheetState.
 */
package io.privonor.wave;

/**
 * Ordinal lookup tables used by switches over the ad button, event, error and click source enums.
 */
public abstract class EventSwitchMaps {
    public static final int[] $SwitchMap$io$privonor$wave$AdButtonType;
    public static final int[] $SwitchMap$io$privonor$wave$AdEventType;
    public static final int[] $SwitchMap$io$privonor$wave$AdErrorReason;
    public static final int[] $SwitchMap$io$privonor$wave$ClickSource;

    static {
        // Arrays are sized by values() so every ordinal is in range; any constant not listed keeps
        // 0, which matches no numbered case.
        int[] buttonTypes = new int[AdButtonType.values().length];
        // Each store has its own try, so a constant absent from the enum loaded at runtime raises
        // NoSuchFieldError for that entry only, and the remaining entries are still filled.
        try {
            buttonTypes[AdButtonType.CLOSE_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[AdButtonType.SKIP_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AdButtonType = buttonTypes;
        // Numbers run 1 to 15 in listing order; for example, VIDEO_HALF maps to 8 and FOREGROUND
        // to 15. Reordering the enum changes ordinals but not these numbers, since each index is
        // read from ordinal() at initialization.
        int[] eventTypes = new int[MediaEventType.values().length];
        try {
            eventTypes[MediaEventType.CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.USER_REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.CREATIVE_SHOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.VIDEO_LOOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.VIDEO_FIRST_QUARTILE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.VIDEO_HALF.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.VIDEO_THIRD_QUARTILE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.VIDEO_COMPLETE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.VIDEO_MUTE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.VIDEO_UNMUTE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.CREATIVE_SHOW_FAILURE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.BACKGROUND.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[MediaEventType.FOREGROUND.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AdEventType = eventTypes;
        int[] errorReasons = new int[AdErrorType.values().length];
        try {
            errorReasons[AdErrorType.AD_NOT_AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorReasons[AdErrorType.NETWORK_CONNECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorReasons[AdErrorType.EXPIRY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorReasons[AdErrorType.CREATIVES_SHOW_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AdErrorReason = errorReasons;
        // InfoSheetState has its own BACKGROUND constant, distinct from MediaEventType.BACKGROUND
        // above, and here it maps to 2 rather than 14.
        int[] clickSources = new int[InfoSheetState.values().length];
        try {
            clickSources[InfoSheetState.INFO_BOTTOM_SHEET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            clickSources[InfoSheetState.BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            clickSources[InfoSheetState.PRODUCT_OVERLAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            clickSources[InfoSheetState.POPUP_BUTTON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$ClickSource = clickSources;
    }
}
