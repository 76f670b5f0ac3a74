/*
 * Lookup table from each DismissAction ordinal to a switch case number: 1 for CLOSE and 2 for
 * SKIP.
 */
package io.privonor.wave;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$io$privonor$wave$DismissAction;

    static {
        int[] map = new int[DismissAction.values().length];
        // Each NoSuchFieldError catch lets the table still build if that constant is absent at run
        // time; ordinals left unset map to 0.
        try {
            map[DismissAction.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DismissAction.SKIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$privonor$wave$DismissAction = map;
    }
}
