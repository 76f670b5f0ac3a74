/*
 * Maps each LogLevel to a switch index, looked up by the level's ordinal.
 */
package io.privonor.wave;

public abstract class LogLevelMapping {
    // switch index per log level, looked up by the level's ordinal
    public static final int[] levelSwitchMap;

    static {
        // The table has one slot per LogLevel constant. A level with no assignment keeps 0, which
        // matches no case.
        int[] map = new int[LogLevel.values().length];
        try {
            // Each assignment has its own try, so a constant missing at runtime (NoSuchFieldError)
            // skips only that entry. For example, the slot at WARN's ordinal holds 4.
            map[LogLevel.TRACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevel.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogLevel.CRITICAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        levelSwitchMap = map;
    }
}
