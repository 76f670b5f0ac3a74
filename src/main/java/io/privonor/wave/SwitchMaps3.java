/*
 * Builds, at class load, two ordinal-indexed int arrays for switches over FilterMode and LogLevel.
 * INCLUDE and EXCLUDE get 1 and 2, and the six LogLevel constants get 1 to 6 from TRACE to
 * CRITICAL. Unlisted ordinals keep 0, and a NoSuchFieldError for one constant skips only its slot.
 */
package io.privonor.wave;

/** Ordinal lookup tables for switches over FilterMode and LogLevel. */
public abstract class SwitchMaps3 {
    public static final int[] $SwitchMap$io$privonor$wave$FilterMode;
    public static final int[] $SwitchMap$io$privonor$wave$LogLevel;

    static {
        int[] filterModes = new int[FilterMode.values().length];
        try {
            filterModes[FilterMode.INCLUDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterModes[FilterMode.EXCLUDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$FilterMode = filterModes;
        // Sized from values(), so a lookup by any ordinal stays in range even for constants this
        // list does not name.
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
