/*
 * Holds five int tables, each indexed by an enum constant's ordinal and filled once in the static
 * initializer with case numbers starting at 1. Each table is sized from values(), so every
 * constant has a slot, and any constant not listed reads 0. Each table is built from the enum
 * named in its static block, not the one in its field name; for example, the AnimationType table
 * is sized and filled from AdSizeInfo.
 */
package io.privonor.wave;

// Ordinal-to-case lookup tables for switches over these enums.
public abstract class EnumSwitchMaps5 {
    public static final int[] $SwitchMap$io$privonor$wave$AnimationType;
    public static final int[] $SwitchMap$io$privonor$wave$ScreenPosition;
    public static final int[] $SwitchMap$io$privonor$wave$VideoEndAction;
    public static final int[] $SwitchMap$io$privonor$wave$SkipButtonMode;
    public static final int[] $SwitchMap$io$privonor$wave$CountdownStyle;

    static {
        int[] animationTypes = new int[AdSizeInfo.values().length];
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the rest still fill.
        try {
            animationTypes[AdSizeInfo.WOBBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            animationTypes[AdSizeInfo.SCALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            animationTypes[AdSizeInfo.OPACITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            animationTypes[AdSizeInfo.SPARKLES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Published only after all four entries are set.
        $SwitchMap$io$privonor$wave$AnimationType = animationTypes;
        // AnchorPosition entries run 1 through 8 in the order written here; for example,
        // TOP_CENTER gives 5 and RIGHT_CENTER gives 8.
        int[] screenPositions = new int[AnchorPosition.values().length];
        try {
            screenPositions[AnchorPosition.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[AnchorPosition.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[AnchorPosition.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[AnchorPosition.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[AnchorPosition.TOP_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[AnchorPosition.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[AnchorPosition.LEFT_CENTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[AnchorPosition.RIGHT_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$ScreenPosition = screenPositions;
        // VideoPosition table: SKIP is 1, LOOP is 2, FREEZE is 3.
        int[] videoEndActions = new int[VideoPosition.values().length];
        try {
            videoEndActions[VideoPosition.SKIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            videoEndActions[VideoPosition.LOOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            videoEndActions[VideoPosition.FREEZE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$VideoEndAction = videoEndActions;
        // SkipButtonType table; the two reward-granted variants take 4 and 5.
        int[] skipButtonModes = new int[SkipButtonType.values().length];
        try {
            skipButtonModes[SkipButtonType.FAST_FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            skipButtonModes[SkipButtonType.SKIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            skipButtonModes[SkipButtonType.CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            skipButtonModes[SkipButtonType.REWARD_GRANTED_SKIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            skipButtonModes[SkipButtonType.REWARD_GRANTED_CLOSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$SkipButtonMode = skipButtonModes;
        // FlagState table with three cases; any other FlagState constant reads 0.
        int[] countdownStyles = new int[FlagState.values().length];
        try {
            countdownStyles[FlagState.CIRCLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            countdownStyles[FlagState.REWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            countdownStyles[FlagState.REWARD_CIRCLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$CountdownStyle = countdownStyles;
    }
}
