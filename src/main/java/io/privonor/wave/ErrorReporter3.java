/*
 * Reports an exception as an "Unknown error happened" log event unless its class falls under one
 * of the ignored classes.
 */
package io.privonor.wave;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ErrorReporter3 {

    /**
     * While null, reportError does nothing at all.
     */
    public static Logger2 logger;

    public static final void reportError(Exception exc, List<? extends Class<? extends Exception>> ignoredExceptions) {
        Logger2 currentLogger = logger;
        if (currentLogger != null) {
            boolean ignored = false;
            // An empty list skips the scan, so nothing is ignored and the error is reported.
            if (!(ignoredExceptions instanceof Collection) || !ignoredExceptions.isEmpty()) {
                // Matches the class itself or any subclass: with IOException listed, a
                // FileNotFoundException is ignored, while a RuntimeException is still reported.
                Iterator<? extends Class<? extends Exception>> it = ignoredExceptions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((Class) it.next()).isAssignableFrom(exc.getClass())) {
                        ignored = true;
                        break;
                    }
                }
            }
            if (!ignored) {
                LogEvent logEventError = currentLogger.error("Unknown error happened");
                TreeNode[] tags = {LogCategory.Unknown.toTag()};
                CollectionsKt.addAll(logEventError.tags, tags);
                // The event carries the Unknown category tag and the exception itself before it is
                // emitted.
                logEventError.error = exc;
                logEventError.emit();
            }
        }
    }
}
