package io.privonor.wave

/**
 * The result callback of a sent server log call. It logs nothing: a log written here would reach
 * the server log sink again and be sent once more.
 */
internal object OnLogEventSent : (Any?) -> Unit {
    override fun invoke(result: Any?) = Unit
}
