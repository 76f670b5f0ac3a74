/*
 * Converts one Throwable into a Sentry exception value. The class name is split into module and
 * type, the message becomes the value (possibly null), and each stack element becomes a frame in
 * reversed order.
 */
package io.privonor.wave.log.sentry.model

import io.privonor.wave.ProcessUtils

internal object SentryExceptions {
    fun toExceptionValue(e: Throwable): SentryEx.SentryExceptionValue {
        val defaultValue = ProcessUtils.defaultValue
        val fullName = e.javaClass.getName()

        // The split is at the last dot: java.io.IOException gives module java.io and type
        // IOException, and a name without a dot gets an empty module.
        val lastDot = fullName.lastIndexOf('.')
        val type: String
        val module: String

        if (lastDot < 0) {
            module = ""
            type = fullName
        } else {
            module = fullName.substring(0, lastDot)
            type = fullName.substring(lastDot + 1)
        }

        val value = e.message // can be null
        val stackTraceElements = e.getStackTrace()
        // getStackTrace lists the innermost call first, so reversing puts the outermost caller
        // first.
        val frames = stackTraceElements.map { stackFrame ->
            SentryStacktrace.StackFrame(stackFrame)
        }.reversed()
        val stacktrace = SentryStacktrace(frames)
        return SentryEx.SentryExceptionValue(type, value, module, stacktrace)
    }
}
