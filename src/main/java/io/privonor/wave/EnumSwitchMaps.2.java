package io.privonor.wave;

/**
 * Maps enum ordinals to case numbers starting at 1 for switches; 0 means the constant has no case.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$io$privonor$wave$ScreenPosition;
    public static final int[] $SwitchMap$io$privonor$wave$AnimationEffect;

    static {
        int[] positions = new int[ScreenPosition.values().length];
        // A NoSuchFieldError here means the enum lacks that constant, so its entry is left at 0
        // and the switch takes no case.
        try {
            positions[ScreenPosition.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[ScreenPosition.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[ScreenPosition.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positions[ScreenPosition.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            positions[ScreenPosition.TOP_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            positions[ScreenPosition.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            positions[ScreenPosition.LEFT_CENTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            positions[ScreenPosition.RIGHT_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$ScreenPosition = positions;
        // Sized from values(), so the array has one slot per constant present at run time.
        int[] effects = new int[AnimationEffect.values().length];
        try {
            effects[AnimationEffect.WOBBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            effects[AnimationEffect.SCALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            effects[AnimationEffect.OPACITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            effects[AnimationEffect.SPARKLES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AnimationEffect = effects;
    }
}
