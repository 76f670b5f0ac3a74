package io.privonor.wave;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Sends unexpected exceptions to the shared logger unless they match an ignore list.
 */
public abstract class ErrorReporter3 {

    /**
     * While null, report does nothing at all.
     */
    public static Logger logger;

    /**
     * An exception is dropped if any listed class is the same as, or a superclass of, its runtime
     * class; an empty list ignores nothing.
     */
    public static final void report(Exception exc, List<? extends Class<? extends Exception>> ignoredExceptions) {
        Logger currentLogger = logger;
        if (currentLogger != null) {
            boolean ignored = false;
            // Skips iteration only for an empty Collection; other lists are still walked.
            if (!(ignoredExceptions instanceof Collection) || !ignoredExceptions.isEmpty()) {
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
                LogTag[] tags = {ErrorLogTags.ERROR, ErrorLogTags.UNKNOWN};
                CollectionsKt.addAll(logEventError.tags, tags);
                logEventError.error = exc;
                logEventError.send();
            }
        }
    }
}
