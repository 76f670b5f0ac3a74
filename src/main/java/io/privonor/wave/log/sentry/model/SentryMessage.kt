package io.privonor.wave.log.sentry.model

/**
 * The text of a Sentry event ("message.formatted").
 */
internal class SentryMessage(
    val formatted: String
)
