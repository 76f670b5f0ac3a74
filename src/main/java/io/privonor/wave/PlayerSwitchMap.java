/*
 * Maps the VideoView ordinal of PlayerVariants to case number 1. Every other ordinal stays 0, as
 * does VideoView if it is absent at runtime.
 */
package io.privonor.wave;

/**
 * Ordinal lookup table used by switches over {@link PlayerVariants}.
 */
public abstract class PlayerSwitchMap {
    public static final int[] $SwitchMap$io$privonor$wave$PlayerVariants;

    static {
        int[] ordinals = new int[PlayerVariants.values().length];
        try {
            ordinals[PlayerVariants.VideoView.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$privonor$wave$PlayerVariants = ordinals;
    }
}
