/*
 * Builds two static ordinal-to-number tables: the ListFilterMode table is indexed by ExclusionMode
 * ordinals and the ScreenAnchor table by MediaCategory ordinals, with the listed constants
 * numbered 1 to 3 and every other slot left at 0.
 */
package io.privonor.wave;

public abstract class ExclusionSwitchMaps {
    public static final int[] $SwitchMap$io$privonor$wave$ListFilterMode;
    public static final int[] $SwitchMap$io$privonor$wave$ScreenAnchor;

    static {
        int[] modes = new int[ExclusionMode.values().length];
        // If a named constant no longer exists at run time, the NoSuchFieldError is caught, so
        // only that slot stays 0 and the remaining entries are still filled.
        try {
            modes[ExclusionMode.EXCLUDE_LISTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ExclusionMode.INCLUDE_ONLY_LISTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ExclusionMode.EXCLUDE_ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$ListFilterMode = modes;
        int[] anchors = new int[MediaCategory.values().length];
        try {
            anchors[MediaCategory.BR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[MediaCategory.BC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[MediaCategory.MC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$ScreenAnchor = anchors;
    }
}
