/*
 * Base of the collectors. Subclasses wrap each read in feature, which turns any throwable into
 * null so that a single read failure cannot abort the surrounding collect.
 */
package io.privonor.wave

import android.content.Context

/**
 * The base of the device signal collectors that read one value at a time: a read that throws
 * gives null, and the failure is reported (tagged DeviceFeatures) unless its cause chain holds
 * one of the ignored exception types.
 */
internal abstract class SignalCollector(context: Context) : SafeReflectionHelper(context) {
    /**
     * Catches Throwable, not just Exception, so errors such as a missing method on an older API
     * also yield null.
     */
    protected fun <T> feature(name: String, read: () -> T?): T? =
        try {
            read()
        } catch (error: Throwable) {
            // Walks the error and each cause in turn; a match on any link of the chain against
            // exceptionTypes suppresses the report.
            val ignored = generateSequence(error) { it.cause }.any { cause -> exceptionTypes.any { it.isInstance(cause) } }
            if (!ignored) {
                // Nothing is reported when logger is null or error returns null; the null result
                // is returned either way.
                ErrorReporter3.logger?.error("Failed to collect feature: $name")?.let { event ->
                    event.error = error
                    event.tags.add(LogCategory.DeviceFeatures.toTag())
                    event.emit()
                }
            }
            null
        }
}
