/*
 * At class load, builds an array indexed by CloseAction ordinal that gives case numbers 1 to 5 to
 * FAST_FORWARD, CLOSE, SKIP, REWARD_CLOSE and REWARD_SKIP; any other constant maps to 0.
 */
package io.privonor.wave;

// Ordinal lookup table for switching over ControlAction values.
public abstract class ControlActionMap {
    public static final int[] $SwitchMap$io$privonor$wave$ControlAction;

    static {
        int[] ordinals = new int[CloseAction.values().length];
        // Each assignment is guarded, so a constant absent at run time leaves its slot 0 instead
        // of failing class initialization.
        try {
            ordinals[CloseAction.FAST_FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CloseAction.CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CloseAction.SKIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CloseAction.REWARD_CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CloseAction.REWARD_SKIP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$ControlAction = ordinals;
    }
}
