/*
 * Builds two lookup tables, indexed by enum ordinal, that turn FilterMode and LogLevel constants
 * into case numbers counted from 1 in the order listed here; both tables are filled once when the
 * class initializes.
 */
package io.privonor.wave;

public abstract class EnumSwitchMaps3 {
    public static final int[] $SwitchMap$io$privonor$wave$FilterMode;
    public static final int[] $SwitchMap$io$privonor$wave$LogLevel;

    static {
        int[] filterModes = new int[FilterMode.values().length];
        try {
            // Each store sits in its own try, so a constant missing at run time (NoSuchFieldError)
            // skips only that entry; any ordinal not set here keeps the array default 0.
            filterModes[FilterMode.INCLUDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterModes[FilterMode.EXCLUDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$FilterMode = filterModes;
        int[] logLevels = new int[LogLevel.values().length];
        try {
            logLevels[LogLevel.LOG_LEVEL_TRACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            logLevels[LogLevel.LOG_LEVEL_DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            logLevels[LogLevel.LOG_LEVEL_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            logLevels[LogLevel.LOG_LEVEL_WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            logLevels[LogLevel.LOG_LEVEL_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            logLevels[LogLevel.LOG_LEVEL_CRITICAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$LogLevel = logLevels;
    }
}
