package io.privonor.wave;

// Ordinal-to-case lookup tables for switches over these enums.
public abstract class EnumSwitchMaps5 {
    /**
     * Each table maps an enum ordinal to a 1-based case number; ordinals not listed stay 0, the
     * default branch.
     */
    public static final int[] $SwitchMap$io$privonor$wave$AnimationType;
    public static final int[] $SwitchMap$io$privonor$wave$ScreenPosition;
    public static final int[] $SwitchMap$io$privonor$wave$VideoEndAction;
    public static final int[] $SwitchMap$io$privonor$wave$SkipButtonMode;
    public static final int[] $SwitchMap$io$privonor$wave$CountdownStyle;

    static {
        // Arrays are sized from values() at class load, so constants added later simply map to 0.
        int[] animationTypes = new int[AnimationType.values().length];
        try {
            animationTypes[AnimationType.WOBBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            animationTypes[AnimationType.SCALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            animationTypes[AnimationType.OPACITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            animationTypes[AnimationType.SPARKLES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AnimationType = animationTypes;
        int[] screenPositions = new int[ScreenPosition.values().length];
        try {
            screenPositions[ScreenPosition.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[ScreenPosition.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[ScreenPosition.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[ScreenPosition.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[ScreenPosition.TOP_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[ScreenPosition.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[ScreenPosition.LEFT_CENTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            screenPositions[ScreenPosition.RIGHT_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$ScreenPosition = screenPositions;
        int[] videoEndActions = new int[VideoEndAction.values().length];
        try {
            videoEndActions[VideoEndAction.SKIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            videoEndActions[VideoEndAction.LOOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            videoEndActions[VideoEndAction.FREEZE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$VideoEndAction = videoEndActions;
        int[] skipButtonModes = new int[SkipButtonMode.values().length];
        try {
            skipButtonModes[SkipButtonMode.FAST_FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            skipButtonModes[SkipButtonMode.SKIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            skipButtonModes[SkipButtonMode.CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            skipButtonModes[SkipButtonMode.REWARD_GRANTED_SKIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            skipButtonModes[SkipButtonMode.REWARD_GRANTED_CLOSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$SkipButtonMode = skipButtonModes;
        int[] countdownStyles = new int[CountdownStyle.values().length];
        try {
            countdownStyles[CountdownStyle.CIRCLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            countdownStyles[CountdownStyle.REWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            countdownStyles[CountdownStyle.REWARD_CIRCLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$CountdownStyle = countdownStyles;
    }
}
