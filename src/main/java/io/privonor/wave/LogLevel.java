/*
 * Ordinal order is severity order, TRACE 0 to CRITICAL 5, so comparing ordinals tells whether an
 * event reaches a level.
 */
package io.privonor.wave;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Severity of a log event, from the least to the most severe; a logger drops events below its own
 * level.
 */
public enum LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    CRITICAL;

    /**
     * Every level, in order.
     */
    public static final List<LogLevel> ALL_LEVELS = Collections.unmodifiableList(Arrays.asList(values()));
}
