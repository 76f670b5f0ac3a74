/*
 * Reads two global device settings, whether adb and developer options are on, and returns them as
 * a FlagPair. Each read is guarded on its own, so a failure yields null for that flag only. The
 * failure is reported through ErrorReporter3.logger with the DeviceFeatures tag unless a throwable
 * in its cause chain matches one of the inherited exceptionTypes.
 */
package io.privonor.wave;

import android.content.Context;
import android.provider.Settings;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

public final class DeveloperSettingsCollector extends SafeReflectionHelper {
    public DeveloperSettingsCollector(Context context) {
        super(context);
    }

    public final FlagPair collect() {
        Boolean developerOptionsEnabled = null;
        Boolean adbEnabled;
        try {
            // Only a stored value of 1 counts as enabled; an absent setting reads as the default 0
            // and gives false, not null.
            adbEnabled = Settings.Global.getInt(this.context.getContentResolver(), "adb_enabled", 0) == 1;
        } catch (Throwable e) {
            // Failures whose cause chain contains an ignored exception type are not reported
            boolean ignored = false;
            // The walk stops at the first matching throwable, checking each one against every type
            // in exceptionTypes.
            Iterator causes = SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE).iterator();
            while (!ignored && causes.hasNext()) {
                Throwable cause = (Throwable) causes.next();
                List ignoredTypes = this.exceptionTypes;
                for (Object type : ignoredTypes) {
                    if (((KClass) type).isInstance(cause)) {
                        ignored = true;
                        break;
                    }
                }
            }
            if (!ignored) {
                Logger2 reporter = ErrorReporter3.logger;
                // With no logger installed, the failure is dropped without a report.
                if (reporter != null) {
                    LogEvent report = reporter.error("Failed to collect feature: adbEnabled");
                    report.error = e;
                    TreeNode[] tags = {LogCategory.DeviceFeatures.getTag()};
                    CollectionsKt.addAll(report.tags, tags);
                    report.emit();
                }
            }
            // Null marks the flag as unknown, distinct from a read false.
            adbEnabled = null;
        }
        try {
            // Same rule as above; on failure developerOptionsEnabled keeps its initial null.
            developerOptionsEnabled = Settings.Global.getInt(this.context.getContentResolver(), "development_settings_enabled", 0) == 1;
        } catch (Throwable e) {
            boolean ignored = false;
            Iterator causes = SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE).iterator();
            while (!ignored && causes.hasNext()) {
                Throwable cause = (Throwable) causes.next();
                List ignoredTypes = this.exceptionTypes;
                for (Object type : ignoredTypes) {
                    if (((KClass) type).isInstance(cause)) {
                        ignored = true;
                        break;
                    }
                }
            }
            if (!ignored) {
                Logger2 reporter = ErrorReporter3.logger;
                if (reporter != null) {
                    LogEvent report = reporter.error("Failed to collect feature: developerOptionsStatus");
                    report.error = e;
                    TreeNode[] tags = {LogCategory.DeviceFeatures.getTag()};
                    CollectionsKt.addAll(report.tags, tags);
                    report.emit();
                }
            }
        }
        // Either component may be null, and both are null if both reads fail.
        return new FlagPair(adbEnabled, developerOptionsEnabled);
    }
}
