/*
 * Table indexed by ScaleType ordinal, built once at class load: FIXED_WIDTH 1, FIXED_HEIGHT 2,
 * ZOOM 3, FIT 4, FILL 5, any other constant 0.
 */
package io.privonor.wave;

public abstract class ScaleTypeSwitchMap {

    public static final int[] $SwitchMap$io$privonor$wave$ScaleType;

    static {
        int[] ordinals = new int[ScaleType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing initialization.
        try {
            ordinals[ScaleType.FIXED_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScaleType.FIXED_HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScaleType.ZOOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScaleType.FIT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScaleType.FILL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$privonor$wave$ScaleType = ordinals;
    }
}
