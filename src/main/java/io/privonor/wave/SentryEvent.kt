package io.privonor.wave

/**
 * One log event as the Sentry sink hands it to [SentryClient.send]: the text, the error, the
 * level, the tag values and the extra data, and the event time in milliseconds.
 */
internal class SentryEvent(
    val message: String,
    val throwable: Throwable?,
    val level: SentryLevel,
    val tags: Map<String, String>,
    val extra: Map<String, Any?>,
    val timestamp: Long,
)
