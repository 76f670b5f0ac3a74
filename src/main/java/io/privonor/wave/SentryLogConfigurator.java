/*
 * Holds the current log filter. At construction it loads the LogConfig2 stored under
 * SENTRY_LOG_CONFIG, or uses a default that enables only error and critical levels, and turns it
 * into a LogConfig through buildFilter. getValue returns that filter. setCallback queues handlers
 * in a DeferredValue instead of calling them.
 */
package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;

import java.util.ArrayList;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class SentryLogConfigurator implements CallbackSource {
    public final PrefsCache configStore;
    public boolean initialized;
    public final WaveLifecycle lifecycle;

    /**
     * filter is always built from this config in the constructor, so the two start out matching.
     */
    public LogConfig2 config;
    public LogConfig filter;
    public final DeferredValue logSinks;

    public SentryLogConfigurator(WaveLifecycle wl, PrefsCache ps) {
        this.lifecycle = wl;
        this.configStore = ps;
        this.logSinks = new DeferredValue();
        // Default used when nothing is stored: only the ERROR and CRITICAL levels are enabled.
        LogConfig2 initConfig = (LogConfig2) PrefsCache.loadObjectOr(ps, "SENTRY_LOG_CONFIG", LogConfig2.class, new LogConfig2(CollectionsKt.listOf(LogLevel2.LOG_LEVEL_ERROR, LogLevel2.LOG_LEVEL_CRITICAL)));
        this.config = initConfig;
        this.filter = buildFilter(initConfig);
    }

    public static LogConfig buildFilter(LogConfig2 config) {
        // Each proto level maps one-to-one to a LogLevel. A value outside the six listed cases
        // throws NoWhenBranchMatchedException.
        ArrayList<LogLevel> mappedLevels = new ArrayList<>();
        for (LogLevel2 level : (Iterable<LogLevel2>) config.enabledLogLevels) {
            LogLevel mapped;
            switch (level) {
                case LOG_LEVEL_TRACE: mapped = LogLevel.TRACE; break;
                case LOG_LEVEL_DEBUG: mapped = LogLevel.DEBUG; break;
                case LOG_LEVEL_INFO: mapped = LogLevel.INFO; break;
                case LOG_LEVEL_WARN: mapped = LogLevel.WARN; break;
                case LOG_LEVEL_ERROR: mapped = LogLevel.ERROR; break;
                case LOG_LEVEL_CRITICAL: mapped = LogLevel.CRITICAL; break;
                default: throw new NoWhenBranchMatchedException();
            }
            if (mapped != null) {
                mappedLevels.add(mapped);
            }
        }
        // Repeated levels collapse in the set, so [ERROR, ERROR, CRITICAL] becomes {ERROR,
        // CRITICAL}.
        Set<LogLevel> levels = CollectionsKt.toSet(mappedLevels);

        LogTagsRule tagRule = null;
        ExceptionReport sampling = config.sampling;
        // With no sampling section there is no tag rule. A reason other than INCLUDE or EXCLUDE
        // also leaves tagRule null.
        if (sampling != null) {
            FilterMode2 memoryMode = null;
            switch (sampling.reason) {
                case INCLUDE: memoryMode = FilterMode2.INCLUDE; break;
                case EXCLUDE: memoryMode = FilterMode2.EXCLUDE; break;
                default: break;
            }

            if (memoryMode != null) {
                // Tags and exceptions go into new sets, so duplicates in the config are dropped.
                tagRule = new LogTagsRule(memoryMode, CollectionsKt.toSet(sampling.tags), CollectionsKt.toSet(sampling.exceptions));
            }
        }

        LogMessagesRule logRule = null;
        LogSourceProto fallback = config.fallback;
        // A null fallback means there is no message rule. Otherwise its include and exclude lists
        // become sets.
        if (fallback != null) {
            logRule = new LogMessagesRule(CollectionsKt.toSet(fallback.include), CollectionsKt.toSet(fallback.exclude));
        }

        // The first argument is always true in this builder. Either rule may be null.
        return new LogConfig(true, levels, tagRule, logRule);
    }

    @Override
    public final Object getValue() {
        return this.filter;
    }

    @Override
    public final void setCallback(kotlin.jvm.functions.Function1 fn) {
        // The handler waits in the DeferredValue and is run with the filter that the next config
        // builds (SentryConfigUpdater).
        this.logSinks.addCallback(fn);
    }
}
