/*
 * Reads the thread CPU clock and the uptime clock in separate try blocks, so one throwing does not
 * lose the other. Each failure is matched against this.exceptionTypes, a list of KClass held by
 * the SafeReflectionHelper base. An unmatched failure goes to ErrorReporter3.logger as an error
 * tagged with the DeviceFeatures category. The returned TimeRange holds thread first, then uptime.
 */
package io.privonor.wave;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

/**
 * Collects the thread CPU clock ({@link SystemClock#currentThreadTimeMillis()}) and the
 * uptime clock ({@link SystemClock#uptimeMillis()}).
 */
public final class ClockFeatureCollector extends SafeReflectionHelper {
    public ClockFeatureCollector(Context context) {
        super(context);
    }

    /**
     * A clock that throws yields null; the failure is reported unless some throwable in its
     * cause chain is an instance of one of the expected error types.
     */
    public final TimeRange collect() {
        // Starts null so a matched, unreported uptime failure leaves it unset; thread needs no
        // initial value because every path out of its catch assigns it.
        Long uptime = null;
        Long thread;
        try {
            thread = SystemClock.currentThreadTimeMillis();
        } catch (Throwable e) {
            Iterator iterator = SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE).iterator();
            causes:
            while (true) {
                if (iterator.hasNext()) {
                    Throwable cause = (Throwable) iterator.next();
                    List expected = this.exceptionTypes;
                    // An empty expected-type list can match nothing, so each cause is skipped and
                    // the failure always ends up reported.
                    if (expected instanceof Collection && expected.isEmpty()) {
                        continue;
                    }
                    Iterator expectedIterator = expected.iterator();
                    do {
                        if (!expectedIterator.hasNext()) {
                            // No expected type fits this cause, so move to the next one in the
                            // chain; when a type does fit, the do-while ends and control falls
                            // through to the null assignment without reporting.
                            continue causes;
                        }
                    } while (!((KClass) expectedIterator.next()).isInstance(cause));
                } else {
                    // Reached only after every cause was checked without a match; when no logger
                    // is installed the failure is dropped without any record.
                    Logger2 reporter = ErrorReporter3.logger;
                    if (reporter != null) {
                        LogEvent report = reporter.error("Failed to collect feature: clockCurrentThreadMillis");
                        report.error = e;
                        TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(report.tags, tags);
                        report.emit();
                    }
                }
                thread = null;
                break;
            }
        }
        reporting:
        {
            try {
                uptime = SystemClock.uptimeMillis();
            } catch (Throwable e) {
                causes:
                for (Iterator iterator = SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE).iterator(); iterator.hasNext(); ) {
                    Throwable cause = (Throwable) iterator.next();
                    List expected = this.exceptionTypes;
                    if (expected instanceof Collection && expected.isEmpty()) {
                        continue;
                    }
                    Iterator expectedIterator = expected.iterator();
                    do {
                        if (!expectedIterator.hasNext()) {
                            continue causes;
                        }
                    } while (!((KClass) expectedIterator.next()).isInstance(cause));
                    // A matching cause leaves the labelled block and so skips the report below;
                    // uptime stays null.
                    break reporting;
                }
                Logger2 reporter = ErrorReporter3.logger;
                if (reporter != null) {
                    LogEvent report = reporter.error("Failed to collect feature: clockUptimeMillis");
                    report.error = e;
                    TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(report.tags, tags);
                    report.emit();
                }
            }
        }

        return new TimeRange(thread, uptime);
    }
}
