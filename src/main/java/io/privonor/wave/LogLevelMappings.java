/*
 * Maps each LogLevel ordinal to a case number from 1 to 6 for switching on log levels, built once
 * at class load.
 */
package io.privonor.wave;

public abstract class LogLevelMappings {
    public static final int[] $SwitchMap$io$privonor$wave$LogLevel;

    static {
        int[] is = new int[LogLevel.values().length];
        // Each entry is guarded separately, so a LogLevel constant absent at runtime leaves its
        // slot at 0 instead of failing the whole table.
        try {
            is[LogLevel.TRACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogLevel.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogLevel.CRITICAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$LogLevel = is;
    }
}
