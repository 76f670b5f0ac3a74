/*
 * Table indexed by MarkupType ordinal, built at class load: MRAID gets 1 and every other constant
 * 0.
 */
package io.privonor.wave;

public abstract class MarkupTypeSwitchMap {

    public static final int[] $SwitchMap$io$privonor$wave$MarkupType;

    static {
        int[] ordinals = new int[MarkupType.values().length];
        try {
            ordinals[MarkupType.MRAID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$privonor$wave$MarkupType = ordinals;
    }
}
