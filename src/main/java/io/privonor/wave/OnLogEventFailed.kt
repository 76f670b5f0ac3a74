package io.privonor.wave

/**
 * The result callback of a failed server log call. It logs nothing: a log written here would reach
 * the server log sink again and be sent once more.
 */
internal typealias OnLogEventFailed = NoOpErrorCallback
