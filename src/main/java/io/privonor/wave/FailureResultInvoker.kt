/*
 * Delivers a stored error to a callback as a failed Result, wrapped in a new Exception.
 */
package io.privonor.wave

import kotlin.Result

internal class FailureResultInvoker(private val callback: (Result<String>) -> Unit, private val error: Throwable) : Function0<Unit> {
    override fun invoke() {
        callback(Result.failure(Exception(error)))
    }

}
