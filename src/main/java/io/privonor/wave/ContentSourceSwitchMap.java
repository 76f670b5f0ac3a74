/*
 * Maps each ScriptTagType ordinal to a switch case number: SRC to 1, CONTENT to 2, all others stay
 * 0.
 */
package io.privonor.wave;

public abstract class ContentSourceSwitchMap {
    public static final int[] $SwitchMap$io$privonor$wave$ContentSource;

    static {
        int[] ordinals = new int[ScriptTagType.values().length];
        // A missing constant is skipped so class initialization still succeeds.
        try {
            ordinals[ScriptTagType.SRC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ScriptTagType.CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$privonor$wave$ContentSource = ordinals;
    }
}
