/*
 * Builds, once at class load, an int array indexed by Anchor ordinal that gives eight anchor
 * constants the case numbers 1 to 8 for switch statements to use. Slots for constants not listed
 * stay 0. Each store sits in its own try, so a constant missing at run time leaves only its own
 * slot at 0.
 */
package io.privonor.wave;

// Ordinal lookup table for switches over Anchor.
public abstract class CornerSwitchMap {
    public static final int[] $SwitchMap$io$privonor$wave$Corner;

    static {
        int[] corners = new int[Anchor.values().length];
        try {
            corners[Anchor.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Anchor.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Anchor.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Anchor.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Anchor.TOP_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Anchor.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Anchor.LEFT_CENTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Anchor.RIGHT_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$Corner = corners;
    }
}
