/*
 * Loads the stored server log configuration under the "SERVER_LOG_CONFIG" key, falling back to an
 * empty LogConfigMessage. The constructor converts it once into a LogConfig, which getValue
 * returns. The conversion turns disabled levels into an allowed set and turns the optional tag and
 * message sections into optional rules; setCallback only queues callbacks on the shared
 * DeferredValue.
 */
package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;

import java.util.ArrayList;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Holds the SDK log configuration loaded from {@link PrefsCache} and projects the
 * {@link LogConfigMessage} into the SDK's internal {@link LogConfig}. Exposes the
 * current state and registers callbacks.
 */
public final class ServerLogConfigStore implements CallbackSource {

    public final WaveLifecycle lifecycle;

    public final PrefsCache configStorage;

    public LogConfig logSettings;

    public boolean enabled;

    public LogConfigMessage config;

    public final DeferredValue listeners;

    public ServerLogConfigStore(WaveLifecycle lifecycle, PrefsCache configStorage) {
        this.lifecycle = lifecycle;
        this.configStorage = configStorage;
        this.listeners = new DeferredValue();
        // The raw message is kept in config before conversion, so both fields describe the same
        // stored data.
        this.logSettings = toLogSettings(this.config = (LogConfigMessage) PrefsCache.loadObjectOr(configStorage, "SERVER_LOG_CONFIG", LogConfigMessage.class, new LogConfigMessage()));
    }

    @Override
    public final Object getValue() {
        return logSettings;
    }

    @Override
    public final void setCallback(kotlin.jvm.functions.Function1 callback) {
        listeners.addCallback(callback);
    }

    public static LogConfig toLogSettings(LogConfigMessage data) {
        ArrayList newDisabled = new ArrayList<>();
        // Each server level maps one-to-one to a LogLevel. Any other value makes the whole
        // conversion throw NoWhenBranchMatchedException, so one unrecognised entry discards the
        // config. disabledLogLevels must be non-null.
        for (LogLevel2 s : (Iterable<LogLevel2>) data.disabledLogLevels) {
            LogLevel newDisabledLevel;
            switch (s) {
                case LOG_LEVEL_TRACE:
                    newDisabledLevel = LogLevel.TRACE;
                    break;
                case LOG_LEVEL_DEBUG:
                    newDisabledLevel = LogLevel.DEBUG;
                    break;
                case LOG_LEVEL_INFO:
                    newDisabledLevel = LogLevel.INFO;
                    break;
                case LOG_LEVEL_WARN:
                    newDisabledLevel = LogLevel.WARN;
                    break;
                case LOG_LEVEL_ERROR:
                    newDisabledLevel = LogLevel.ERROR;
                    break;
                case LOG_LEVEL_CRITICAL:
                    newDisabledLevel = LogLevel.CRITICAL;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (newDisabledLevel != null) {
                newDisabled.add(newDisabledLevel);
            }
        }
        // toSet drops duplicates, and the allowed set is ALL_LEVELS minus these. For example,
        // disabled [DEBUG, TRACE, DEBUG] gives {DEBUG, TRACE}, leaving every other level in
        // ALL_LEVELS allowed.
        Set disabledSet = CollectionsKt.toSet(newDisabled);
        boolean newEnabled = data.enabled;
        Set newAllowed = SetsKt.minus(CollectionsKt.toSet(LogLevel.ALL_LEVELS), disabledSet);
        LogTagsRule tags = null;
        ExceptionReport sdkExceptions = data.settings;
        if (sdkExceptions != null) {
            FilterMode2 newMode;
            // A reason other than INCLUDE or EXCLUDE leaves tags null, so no tag rule applies.
            // reason must be non-null, since a switch on a null enum throws NullPointerException.
            switch (sdkExceptions.reason) {
                case INCLUDE:
                    newMode = FilterMode2.INCLUDE;
                    break;
                case EXCLUDE:
                    newMode = FilterMode2.EXCLUDE;
                    break;
                default:
                    newMode = null;
            }
            if (newMode != null) {
                Set newTags = CollectionsKt.toSet(sdkExceptions.tags);
                Set newTagExcludeFromConfess = CollectionsKt.toSet(sdkExceptions.exceptions);
                tags = new LogTagsRule(newMode, newTags, newTagExcludeFromConfess);
            }
        }
        Set newTagExcludeFromConfess;
        LogMessagesRule newMessages = null;
        LogSourceProto sdkConfig = data.sdkConfig;
        // With no sdkConfig the message rule stays null; otherwise include and exclude become
        // sets, losing order and duplicates.
        if (sdkConfig != null) {
            Set newMessageInclude = CollectionsKt.toSet(sdkConfig.include);
            newTagExcludeFromConfess = CollectionsKt.toSet(sdkConfig.exclude);
            newMessages = new LogMessagesRule(newMessageInclude, newTagExcludeFromConfess);
        }
        return new LogConfig(newEnabled, newAllowed, tags, newMessages);
    }

}
