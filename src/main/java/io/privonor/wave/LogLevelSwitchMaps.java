/*
 * Builds, once at class initialization, an int table indexed by LogLevel ordinal that gives TRACE
 * through CRITICAL the case numbers 1 to 6 in the order listed.
 */
package io.privonor.wave;

/**
 * Ordinal lookup table used by switches over {@link LogLevel}.
 */
public abstract class LogLevelSwitchMaps {
    public static final int[] $SwitchMap$io$privonor$wave$LogLevel;

    static {
        // Unlisted constants keep 0. A constant absent at runtime skips only its own entry,
        // because each store catches NoSuchFieldError separately.
        int[] levels = new int[LogLevel.values().length];
        try {
            levels[LogLevel.TRACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[LogLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levels[LogLevel.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levels[LogLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            levels[LogLevel.CRITICAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$LogLevel = levels;
    }
}
