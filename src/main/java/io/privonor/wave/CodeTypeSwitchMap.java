/*
 * Gives each CodeType constant the number of its switch case, with SI mapped to 1, LA to 2 and PL
 * to 3, and any other constant left at 0. Catching NoSuchFieldError lets the table load even when
 * one of these constants is absent at run time.
 */
package io.privonor.wave;

public abstract class CodeTypeSwitchMap {
    public static final int[] $SwitchMap$io$privonor$wave$CodeType;

    static {
        int[] ordinals = new int[CodeType.values().length];
        try {
            ordinals[CodeType.SI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CodeType.LA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CodeType.PL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$CodeType = ordinals;
    }
}
