package io.privonor.wave.log.sentry.model

/**
 * The user of a Sentry event; id may be null when no user id is known.
 */
internal class SentryUser(
    val id: String?
)
