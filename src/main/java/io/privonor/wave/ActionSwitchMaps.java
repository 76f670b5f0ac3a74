/*
 * Builds lookup tables that turn the ordinals of CreativeKind and QuartileEvent constants into
 * case numbers starting at 1, so a switch over either enum can index an int array. Both tables are
 * filled once, in the static initializer.
 */
package io.privonor.wave;

public abstract class ActionSwitchMaps {
    public static final int[] $SwitchMap$io$privonor$wave$CreativeKind;
    public static final int[] $SwitchMap$io$privonor$wave$QuartileEvent;

    static {
        // The array is sized by values().length, so every ordinal is a valid index. A constant
        // that no longer exists leaves its slot at 0, which matches no case, instead of failing
        // class initialization.
        int[] kinds = new int[CreativeKind.values().length];
        try {
            kinds[CreativeKind.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[CreativeKind.COMPANION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[CreativeKind.INSTALL_PROMPT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$CreativeKind = kinds;
        int[] events = new int[QuartileEvent.values().length];
        try {
            events[QuartileEvent.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[QuartileEvent.FIRST_QUARTILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            events[QuartileEvent.HALF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            events[QuartileEvent.THIRD_QUARTILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            events[QuartileEvent.COMPLETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$QuartileEvent = events;
    }
}
