/*
 * Holds the stack frames of one exception. A frame built from a StackTraceElement copies the
 * method name, class name, file name and line number. absPath defaults to the file name. inApp is
 * true unless ProcessUtils.isExternalClassName reports the class as external, and a null class
 * name is checked as an empty string.
 */
package io.privonor.wave.log.sentry.model

import io.privonor.wave.GenerateAdapter
import io.privonor.wave.ProcessUtils

@GenerateAdapter
internal class SentryStacktrace(
    val frames: List<StackFrame> = emptyList()
) {
    @GenerateAdapter
    internal class StackFrame (
        val function: String?,
        val module: String?,
        val fileName: String?,
        val absPath: String? = fileName,
        val lineNumber: Int,
        val inApp: Boolean = ProcessUtils.isExternalClassName(module ?: "").not()
    ) {
        /**
         * The line number is copied as is, so it is negative when the element carries no line
         * information.
         */
        constructor(element: StackTraceElement):
                this(
                    function = element.methodName,
                    module = element.className,
                    fileName = element.fileName,
                    lineNumber = element.lineNumber,
                )
    }
}
