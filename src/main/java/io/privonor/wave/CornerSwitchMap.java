package io.privonor.wave;

// Ordinal lookup table for switches over Corner.
public abstract class CornerSwitchMap {
    public static final int[] $SwitchMap$io$privonor$wave$Corner;

    static {
        // Case numbers 1 to 8 by corner; an ordinal that is not listed stays 0 and goes to the
        // default branch.
        int[] corners = new int[Corner.values().length];
        try {
            corners[Corner.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Corner.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Corner.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Corner.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Corner.TOP_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Corner.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Corner.LEFT_CENTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            corners[Corner.RIGHT_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$Corner = corners;
    }
}
