/*
 * Passes the entry's name and value to the callback as one pair, read when invoke runs.
 */
package io.privonor.wave

internal class KeyValueDispatchLambda(
    private val callback: (Pair<String, String>) -> Unit,
    private val entry: AdIdHolder
) : () -> Unit {

    override fun invoke() {
        callback.invoke(entry.name to entry.value)
    }
}
