/*
 * Builds, once when the class is initialized, two int tables indexed by enum ordinal that give the
 * listed CreativeFormat and CreativeRole constants the case numbers 1 to 3.
 */
package io.privonor.wave;

/**
 * Ordinal lookup tables used by switches over {@link CreativeFormat} and {@link CreativeRole}.
 */
public abstract class AdFormatSwitchMaps {
    public static final int[] $SwitchMap$io$privonor$wave$CreativeFormat;
    public static final int[] $SwitchMap$io$privonor$wave$CreativeRole;

    static {
        // Sizing by values() keeps every ordinal in range, and unlisted constants stay 0, which
        // matches no case. Each store catches NoSuchFieldError on its own, so one constant missing
        // at runtime skips only its own entry.
        int[] formats = new int[CreativeFormat.values().length];
        try {
            formats[CreativeFormat.NativeVideo.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formats[CreativeFormat.NativeDisplay.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formats[CreativeFormat.HtmlDisplay.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$CreativeFormat = formats;
        int[] roles = new int[CreativeRole.values().length];
        try {
            roles[CreativeRole.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roles[CreativeRole.COMPANION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roles[CreativeRole.INSTALL_PROMPT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$CreativeRole = roles;
    }
}
