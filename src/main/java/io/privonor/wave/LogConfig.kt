/*
 * Logging settings: an on switch, allowed levels, and optional tag and message rules.
 */
package io.privonor.wave

data class LogConfig(
    val enabled: Boolean,
    val enabledLogLevels: Set<LogLevel>,
    val tagsRule: LogTagsRule?,
    val messagesRule: LogMessagesRule?,
)
