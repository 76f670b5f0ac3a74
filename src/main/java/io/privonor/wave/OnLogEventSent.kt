package io.privonor.wave

/**
 * The result callback of a server log call that went through: nothing to do.
 */
internal typealias OnLogEventSent = NoOpErrorCallback
