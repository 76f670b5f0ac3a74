/*
 * Lookup table indexed by PlaybackMode ordinal that yields 1, 2 and 3 for SKIP, LOOP and FREEZE,
 * and 0 for any other constant.
 */
package io.privonor.wave;

// Maps PlaybackMode constants to switch indices
public abstract class ModeSwitchMapHolder {
    public static final int[] $SwitchMap$io$privonor$wave$PlaybackMode;

    static {
        int[] is = new int[PlaybackMode.values().length];
        // Each NoSuchFieldError catch lets the table build even if a listed constant is absent at
        // runtime; that slot then stays 0.
        try {
            is[PlaybackMode.SKIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlaybackMode.LOOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlaybackMode.FREEZE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$PlaybackMode = is;
    }
}
