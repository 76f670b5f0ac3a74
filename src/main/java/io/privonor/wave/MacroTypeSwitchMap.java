/*
 * Built once, at class initialization. The array is sized to the number of MacroType constants, so
 * every ordinal is a valid index, and the ten constants below get 1 to 10 in the order listed:
 * CACHEBUSTING is 1 and ADPLAYHEAD is 10. Each assignment has its own try, so a constant absent at
 * run time, which raises NoSuchFieldError, leaves its slot at 0 instead of failing class
 * initialization.
 */
package io.privonor.wave;

/**
 * Maps each MacroType constant's ordinal to a small case number for switch statements; unlisted
 * constants map to 0.
 */
public abstract class MacroTypeSwitchMap {

    public static final int[] $SwitchMap$io$privonor$wave$Macro;

    static {
        int[] ordinals = new int[MacroType.values().length];
        try {
            ordinals[MacroType.CACHEBUSTING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MacroType.TIMESTAMP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MacroType.APPBUNDLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MacroType.OMIDPARTNER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MacroType.ADSERVINGID.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MacroType.UNIVERSALADID.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MacroType.TRANSACTIONID.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MacroType.PLAYERSIZE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MacroType.CLICKPOS.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MacroType.ADPLAYHEAD.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        // Published only after every entry has been filled.
        $SwitchMap$io$privonor$wave$Macro = ordinals;
    }
}
