/*
 * Binds an IOException to its handler, so that both run later as a single call.
 */
package io.privonor.wave

import java.io.IOException

class IoFailureCallback(
    private val callback: (IOException) -> Unit,
    private val error: IOException
) : () -> Unit {
    override fun invoke() {
        callback(error)
    }
}
