package io.privonor.wave;

/**
 * Maps each Macro constant's ordinal to a small case number for switch statements; unlisted
 * constants map to 0.
 */
public abstract class MacroTypeSwitchMap {

    public static final int[] $SwitchMap$io$privonor$wave$Macro;

    static {
        // Sized from values() at class load so every ordinal has a slot.
        int[] ordinals = new int[Macro.values().length];
        // Each entry is guarded on its own so a constant missing at run time leaves only that slot
        // at 0 instead of failing class initialization.
        try {
            ordinals[Macro.CACHEBUSTING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Macro.TIMESTAMP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Macro.APPBUNDLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Macro.OMIDPARTNER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Macro.ADSERVINGID.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Macro.UNIVERSALADID.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Macro.TRANSACTIONID.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Macro.PLAYERSIZE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Macro.CLICKPOS.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Macro.ADPLAYHEAD.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$privonor$wave$Macro = ordinals;
    }
}
