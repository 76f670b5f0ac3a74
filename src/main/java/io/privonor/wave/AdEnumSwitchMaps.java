/*
 * Fills three static tables, for UserAction, AdElement and AdPosition, that map each listed
 * constant's ordinal to a fixed number starting at 1. The number a constant gets depends only on
 * its name here, not on where it sits in the enum, so reordering the enum leaves these numbers
 * unchanged.
 */
package io.privonor.wave;

public abstract class AdEnumSwitchMaps {
    public static final int[] $SwitchMap$io$privonor$wave$UserAction;
    public static final int[] $SwitchMap$io$privonor$wave$AdElement;
    public static final int[] $SwitchMap$io$privonor$wave$AdPosition;

    static {
        // Sized by the enum's values() so every ordinal has a slot, and constants not listed below
        // keep 0; if CLICK had ordinal 2, actions[2] would hold 1.
        int[] actions = new int[UserAction.values().length];
        // Each store has its own try, so a named constant that no longer exists in the enum at run
        // time skips only its own entry and the rest are still filled.
        try {
            actions[UserAction.CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[UserAction.SKIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actions[UserAction.CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$UserAction = actions;
        int[] elements = new int[AdElement.values().length];
        try {
            elements[AdElement.CREATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            elements[AdElement.CLOSE_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            elements[AdElement.SKIP_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            elements[AdElement.VIDEO_INSTALL_BUTTON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            elements[AdElement.POPUP_BANNER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            elements[AdElement.POPUP_BUTTON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AdElement = elements;
        int[] positions = new int[AdPosition.values().length];
        try {
            positions[AdPosition.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AdPosition.COMPANION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[AdPosition.INSTALL_PROMPT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$AdPosition = positions;
    }
}
