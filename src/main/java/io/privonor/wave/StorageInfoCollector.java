/*
 * Gathers four storage readings, the primary external storage path, the data partition's total and
 * available bytes and the external storage state, and returns them together in a TimedRecord. Each
 * reading runs in its own try, so one failure leaves only that value null while the others are
 * still collected. Failures are matched against the inherited exceptionTypes list before anything
 * is logged through ErrorReporter3.logger.
 */
package io.privonor.wave;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

public final class StorageInfoCollector extends SafeReflectionHelper {
    public StorageInfoCollector(Context context) {
        super(context);
    }

    // Each feature that fails is left null; the failure is logged unless one of its causes is an expected exception type.
    public final TimedRecord collect() {
        // Starts null because the failure path of the last block never assigns it; the other three
        // values are set to null explicitly at the end of their catch loops.
        String externalStorageState = null;
        String primaryVolumePath;
        try {
            primaryVolumePath = Environment.getExternalStorageDirectory().getPath();
        } catch (Throwable error) {
            // Walks the caught error and the chain produced from it by ThrowableCauses.INSTANCE,
            // checking each element against exceptionTypes.
            Iterator causes = SequencesKt.generateSequence(error, ThrowableCauses.INSTANCE).iterator();
            primaryVolumeCauses:
            while (true) {
                if (causes.hasNext()) {
                    Throwable cause = (Throwable) causes.next();
                    List exceptionTypes = this.exceptionTypes;
                    // An empty exceptionTypes list matches nothing, so every element is skipped
                    // and the walk ends in the logging branch.
                    if (exceptionTypes instanceof Collection && exceptionTypes.isEmpty()) {
                        continue;
                    }
                    Iterator types = exceptionTypes.iterator();
                    // Stops at the first type whose isInstance accepts this element; falling out
                    // of the do-while means a match, which skips logging and goes straight to the
                    // null assignment, while running out of types moves on to the next element.
                    do {
                        if (!types.hasNext()) {
                            continue primaryVolumeCauses;
                        }
                    } while (!((KClass) types.next()).isInstance(cause));
                } else {
                    // Reached only when no element matched any type; with no logger installed the
                    // failure is dropped, otherwise an error event carrying the throwable and a
                    // DeviceFeatures tag is emitted.
                    Logger2 logger2 = ErrorReporter3.logger;
                    if (logger2 != null) {
                        LogEvent logEventError = logger2.error("Failed to collect feature: storagePrimaryVolume");
                        logEventError.error = error;
                        TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(logEventError.tags, tags);
                        logEventError.emit();
                    }
                }
                // Both exits of the cause walk end here, so a failure always yields null whether
                // or not it was logged.
                primaryVolumePath = null;
                break;
            }
        }
        Long totalBytes;
        try {
            // StatFs on the data directory; its total size in bytes is boxed to Long so null can
            // mark a failure.
            totalBytes = new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
        } catch (Throwable error) {
            Iterator causes = SequencesKt.generateSequence(error, ThrowableCauses.INSTANCE).iterator();
            totalBytesCauses:
            while (true) {
                if (causes.hasNext()) {
                    Throwable cause = (Throwable) causes.next();
                    List exceptionTypes = this.exceptionTypes;
                    if (exceptionTypes instanceof Collection && exceptionTypes.isEmpty()) {
                        continue;
                    }
                    Iterator types = exceptionTypes.iterator();
                    do {
                        if (!types.hasNext()) {
                            continue totalBytesCauses;
                        }
                    } while (!((KClass) types.next()).isInstance(cause));
                } else {
                    Logger2 logger22 = ErrorReporter3.logger;
                    if (logger22 != null) {
                        LogEvent logEventError2 = logger22.error("Failed to collect feature: storageTotal");
                        logEventError2.error = error;
                        TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(logEventError2.tags, tags);
                        logEventError2.emit();
                    }
                }
                totalBytes = null;
                break;
            }
        }
        Long freeBytes;
        try {
            // A fresh StatFs on the same directory supplies the bytes currently available.
            freeBytes = new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
        } catch (Throwable error) {
            Iterator causes = SequencesKt.generateSequence(error, ThrowableCauses.INSTANCE).iterator();
            freeBytesCauses:
            while (true) {
                if (causes.hasNext()) {
                    Throwable cause = (Throwable) causes.next();
                    List exceptionTypes = this.exceptionTypes;
                    if (exceptionTypes instanceof Collection && exceptionTypes.isEmpty()) {
                        continue;
                    }
                    Iterator types = exceptionTypes.iterator();
                    do {
                        if (!types.hasNext()) {
                            continue freeBytesCauses;
                        }
                    } while (!((KClass) types.next()).isInstance(cause));
                } else {
                    Logger2 logger23 = ErrorReporter3.logger;
                    if (logger23 != null) {
                        LogEvent logEventError3 = logger23.error("Failed to collect feature: storageFree");
                        logEventError3.error = error;
                        TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(logEventError3.tags, tags);
                        logEventError3.emit();
                    }
                }
                freeBytes = null;
                break;
            }
        }
        externalStorageStateBlock:
        {
            try {
                externalStorageState = Environment.getExternalStorageState();
            } catch (Throwable error) {
                externalStorageStateCauses:
                for (Iterator causes = SequencesKt.generateSequence(error, ThrowableCauses.INSTANCE).iterator(); causes.hasNext();) {
                    Throwable cause = (Throwable) causes.next();
                    List exceptionTypes = this.exceptionTypes;
                    if (exceptionTypes instanceof Collection && exceptionTypes.isEmpty()) {
                        continue;
                    }
                    Iterator types = exceptionTypes.iterator();
                    do {
                        if (!types.hasNext()) {
                            continue externalStorageStateCauses;
                        }
                    } while (!((KClass) types.next()).isInstance(cause));
                    break externalStorageStateBlock;
                }
                // Runs once no element matched; externalStorageState keeps its initial null either
                // way.
                Logger2 logger24 = ErrorReporter3.logger;
                if (logger24 != null) {
                    LogEvent logEventError4 = logger24.error("Failed to collect feature: externalStorageState");
                    logEventError4.error = error;
                    TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(logEventError4.tags, tags);
                    logEventError4.emit();
                }
            }
        }
        // Any of the four arguments may be null; for example if StatFs throws, totalBytes and
        // freeBytes are null while the two external storage values are still filled.
        return new TimedRecord(primaryVolumePath, totalBytes, freeBytes, externalStorageState);
    }
}
