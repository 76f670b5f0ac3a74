/*
 * Gathers eight device and notification readings into one DeviceFeatureSnapshot. Each reading has
 * its own try block, so one failure nulls only that feature and the rest are still collected.
 * Every catch runs the same filter: it walks the throwable's cause chain and matches each cause
 * against the exceptionTypes inherited from SafeReflectionHelper. Only unmatched failures are
 * logged, and only when a logger is set. The NotificationManager is looked up once and shared by
 * the five notification readings; if it is missing, those readings stay null except the
 * interruption filter, which becomes "UNKNOWN", and the DND status, which becomes "ON".
 */
package io.privonor.wave;

import android.app.AlarmManager;
import android.app.AutomaticZenRule;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

public final class DeviceFeatureCollector extends SafeReflectionHelper {
    public DeviceFeatureCollector(Context context) {
        super(context);
    }

    // Each feature is collected on its own. A failure is reported unless an exception in its cause
    // chain matches one of the ignored exception types; the feature then stays null.
    public final DeviceFeatureSnapshot collect() {
        Context context = this.context;
        // This lookup is outside any try, so an exception here escapes collect instead of nulling
        // a single feature.
        Object systemService = context.getSystemService("notification");
        NotificationManager notificationManager = null;
        if (systemService instanceof NotificationManager) {
            notificationManager = (NotificationManager) systemService;
        }

        // Stays null when there is no AlarmManager, when no alarm clock is set, or when the read
        // fails.
        Long l = null;
        try {
            Object alarmService = context.getSystemService("alarm");
            AlarmManager alarmManager = alarmService instanceof AlarmManager ? (AlarmManager) alarmService : null;
            if (alarmManager != null) {
                AlarmManager.AlarmClockInfo nextAlarmClock = alarmManager.getNextAlarmClock();
                if (nextAlarmClock != null) {
                    // AlarmClockInfo.getTriggerTime is wall-clock time in milliseconds since the
                    // epoch.
                    l = nextAlarmClock.getTriggerTime();
                }
            }
        } catch (Throwable th) {
            // Set on the first cause that matches any ignored type; the labeled break then leaves
            // both loops at once.
            boolean ignored = false;
            causes:
            for (Iterator it = SequencesKt.generateSequence(th, ThrowableCauses.INSTANCE).iterator(); it.hasNext(); ) {
                Throwable cause = (Throwable) it.next();
                for (Object type : this.exceptionTypes) {
                    if (((KClass) type).isInstance(cause)) {
                        ignored = true;
                        break causes;
                    }
                }
            }
            if (!ignored) {
                // With no logger set, an unignored failure is dropped without a trace.
                BaseLogger logger = ErrorReporter3.logger;
                if (logger != null) {
                    LogEvent error = logger.error("Failed to collect feature: nextAlarmTime");
                    // The throwable is attached before tagging and emitting, so the log entry
                    // carries the stack trace under the DeviceFeatures category.
                    error.error = th;
                    TreeNode[] nodeArr = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, nodeArr);
                    error.emit();
                }
            }
        }

        Integer num = null;
        try {
            // Counts installed widget providers; a device with none gives 0, not null.
            num = AppWidgetManager.getInstance(context).getInstalledProviders().size();
        } catch (Throwable th) {
            // Same cause-chain filter as for the alarm time; only the logged feature name differs.
            boolean ignored = false;
            causes:
            for (Iterator it = SequencesKt.generateSequence(th, ThrowableCauses.INSTANCE).iterator(); it.hasNext(); ) {
                Throwable cause = (Throwable) it.next();
                for (Object type : this.exceptionTypes) {
                    if (((KClass) type).isInstance(cause)) {
                        ignored = true;
                        break causes;
                    }
                }
            }
            if (!ignored) {
                BaseLogger logger = ErrorReporter3.logger;
                if (logger != null) {
                    LogEvent error = logger.error("Failed to collect feature: availableWidgetProviders");
                    error.error = th;
                    TreeNode[] nodeArr = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, nodeArr);
                    error.emit();
                }
            }
        }

        Boolean boolValue = null;
        try {
            // Read only on API 30 and above; older devices get null without any attempt. A stored
            // 1 gives true, and any other stored number gives false.
            if (Build.VERSION.SDK_INT >= 30) {
                boolValue = Settings.Secure.getInt(context.getContentResolver(), "notification_bubbles") == 1;
            }
        } catch (Throwable th) {
            boolean ignored = false;
            causes:
            for (Iterator it = SequencesKt.generateSequence(th, ThrowableCauses.INSTANCE).iterator(); it.hasNext(); ) {
                Throwable cause = (Throwable) it.next();
                for (Object type : this.exceptionTypes) {
                    if (((KClass) type).isInstance(cause)) {
                        ignored = true;
                        break causes;
                    }
                }
            }
            if (!ignored) {
                BaseLogger logger = ErrorReporter3.logger;
                if (logger != null) {
                    LogEvent error = logger.error("Failed to collect feature: notificationBubblesEnabled");
                    error.error = th;
                    TreeNode[] nodeArr = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, nodeArr);
                    error.emit();
                }
            }
        }

        Boolean notificationsEnabled = null;
        // With no NotificationManager this stays null and nothing is attempted or logged.
        if (notificationManager != null) {
            try {
                notificationsEnabled = notificationManager.areNotificationsEnabled();
            } catch (Throwable th) {
                boolean ignored = false;
                causes:
                for (Iterator it = SequencesKt.generateSequence(th, ThrowableCauses.INSTANCE).iterator(); it.hasNext(); ) {
                    Throwable cause = (Throwable) it.next();
                    for (Object type : this.exceptionTypes) {
                        if (((KClass) type).isInstance(cause)) {
                            ignored = true;
                            break causes;
                        }
                    }
                }
                if (!ignored) {
                    BaseLogger logger = ErrorReporter3.logger;
                    if (logger != null) {
                        LogEvent error = logger.error("Failed to collect feature: notificationEnabled");
                        error.error = th;
                        TreeNode[] nodeArr = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(error.tags, nodeArr);
                        error.emit();
                    }
                }
            }
        }

        Boolean boolValue2 = null;
        // areNotificationsPaused exists only from API 29, so older devices and a missing manager
        // both leave null.
        if (Build.VERSION.SDK_INT >= 29 && notificationManager != null) {
            try {
                boolValue2 = notificationManager.areNotificationsPaused();
            } catch (Throwable th) {
                boolean ignored = false;
                causes:
                for (Iterator it = SequencesKt.generateSequence(th, ThrowableCauses.INSTANCE).iterator(); it.hasNext(); ) {
                    Throwable cause = (Throwable) it.next();
                    for (Object type : this.exceptionTypes) {
                        if (((KClass) type).isInstance(cause)) {
                            ignored = true;
                            break causes;
                        }
                    }
                }
                if (!ignored) {
                    BaseLogger logger = ErrorReporter3.logger;
                    if (logger != null) {
                        LogEvent error = logger.error("Failed to collect feature: notificationPaused");
                        error.error = th;
                        TreeNode[] nodeArr = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(error.tags, nodeArr);
                        error.emit();
                    }
                }
            }
        }

        List list = null;
        if (notificationManager != null) {
            try {
                // Only the map's keys, the rule IDs, are kept. An empty map gives an empty list,
                // while a null map or key set leaves null.
                Map<String, AutomaticZenRule> automaticZenRules = notificationManager.getAutomaticZenRules();
                if (automaticZenRules != null) {
                    Set<String> keySet = automaticZenRules.keySet();
                    if (keySet != null) {
                        list = CollectionsKt.toList(keySet);
                    }
                }
            } catch (Throwable th) {
                boolean ignored = false;
                causes:
                for (Iterator it = SequencesKt.generateSequence(th, ThrowableCauses.INSTANCE).iterator(); it.hasNext(); ) {
                    Throwable cause = (Throwable) it.next();
                    for (Object type : this.exceptionTypes) {
                        if (((KClass) type).isInstance(cause)) {
                            ignored = true;
                            break causes;
                        }
                    }
                }
                if (!ignored) {
                    BaseLogger logger = ErrorReporter3.logger;
                    if (logger != null) {
                        LogEvent error = logger.error("Failed to collect feature: notificationZenRules");
                        error.error = th;
                        TreeNode[] nodeArr = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(error.tags, nodeArr);
                        error.emit();
                    }
                }
            }
        }

        String interruptionFilter = null;
        try {
            // The codes follow NotificationManager's interruption filter constants. For example, 2
            // maps to "PRIORITY", while 0 or a missing manager falls through to "UNKNOWN".
            Integer num2 = notificationManager != null ? notificationManager.getCurrentInterruptionFilter() : null;
            interruptionFilter = num2 != null && num2.intValue() == 1 ? "ALL"
                    : (num2 != null && num2.intValue() == 2) ? "PRIORITY"
                    : (num2 != null && num2.intValue() == 3) ? "NONE"
                    : (num2 != null && num2.intValue() == 4) ? "ALARMS" : "UNKNOWN";
        } catch (Throwable th) {
            boolean ignored = false;
            causes:
            for (Iterator it = SequencesKt.generateSequence(th, ThrowableCauses.INSTANCE).iterator(); it.hasNext(); ) {
                Throwable cause = (Throwable) it.next();
                for (Object type : this.exceptionTypes) {
                    if (((KClass) type).isInstance(cause)) {
                        ignored = true;
                        break causes;
                    }
                }
            }
            if (!ignored) {
                BaseLogger logger = ErrorReporter3.logger;
                if (logger != null) {
                    LogEvent error = logger.error("Failed to collect feature: notificationInterruptionFilter");
                    error.error = th;
                    TreeNode[] nodeArr = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, nodeArr);
                    error.emit();
                }
            }
        }

        String doNotDisturbStatus = null;
        try {
            // Reports "OFF" only when a manager exists and the filter is 1 (all notifications
            // allowed). For example, filter 3 or a missing manager gives "ON". Since this reads
            // the filter again in its own try, a failure here does not affect interruptionFilter.
            doNotDisturbStatus = notificationManager != null && notificationManager.getCurrentInterruptionFilter() == 1 ? "OFF" : "ON";
        } catch (Throwable th) {
            boolean ignored = false;
            causes:
            for (Iterator it = SequencesKt.generateSequence(th, ThrowableCauses.INSTANCE).iterator(); it.hasNext(); ) {
                Throwable cause = (Throwable) it.next();
                for (Object type : this.exceptionTypes) {
                    if (((KClass) type).isInstance(cause)) {
                        ignored = true;
                        break causes;
                    }
                }
            }
            if (!ignored) {
                BaseLogger logger = ErrorReporter3.logger;
                if (logger != null) {
                    LogEvent error = logger.error("Failed to collect feature: doNotDisturbStatus");
                    error.error = th;
                    TreeNode[] nodeArr = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, nodeArr);
                    error.emit();
                }
            }
        }

        // The arguments are positional: alarm time, widget count, bubbles, enabled, paused, zen
        // rule IDs, interruption filter, then DND status. Reordering any two of the same type
        // would silently swap features.
        return new DeviceFeatureSnapshot(l, num, boolValue, notificationsEnabled, boolValue2, list, interruptionFilter, doNotDisturbStatus);
    }
}
