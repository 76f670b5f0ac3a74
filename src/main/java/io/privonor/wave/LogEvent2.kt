/*
 * Holds one log record. The secondary constructors stamp the record with the current time from
 * now(), and the one that takes mask does nothing with it and delegates to the other. The toString
 * output labels the record LogItem.
 */
package io.privonor.wave

import java.util.LinkedHashMap

data class LogEvent2(
    val timestamp: Long,
    val level: LogLevel,
    val message: String,
    val tags: Set<TreeNode>,
    val throwable: Throwable?,
    val logData: Map<String, Any?>,
) {
    constructor(
        level: LogLevel,
        message: String,
        tags: Set<TreeNode> = setOf(),
        throwable: Throwable? = null,
        logData: LinkedHashMap<String, Any?>,
    ) : this(now(), level, message, tags, throwable, logData)

    constructor(
        level: LogLevel,
        message: String,
        tags: Set<TreeNode>,
        throwable: Throwable?,
        logData: LinkedHashMap<String, Any?>,
        mask: Int,
    ) : this(level, message, tags, throwable, logData)

    override fun toString(): String =
        "LogItem(timestamp=$timestamp, level=$level, message=$message, tags=$tags, throwable=$throwable, logData=$logData)"
}
