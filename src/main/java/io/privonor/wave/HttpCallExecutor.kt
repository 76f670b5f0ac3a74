/*
 * Runs a call synchronously and hands the outcome to TaskRunner: the response goes to onSuccess,
 * while an IOException starts a backoff retry with the retry count and both callbacks.
 */
package io.privonor.wave

import java.io.IOException

class HttpCallExecutor(
    private val retries: Int,
    private val call: CallbackDispatcher,
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: (Any?) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        try {
            // An already executed call is cloned so that it can be run again.
            val httpCall = if (call.grpcCall.isExecuted()) call.grpcCall.clone() else call.grpcCall
            val response: Any? = httpCall.executeBlocking(call.request)
            TaskRunner.execute(BoundFunctionCall(
                onSuccess,
                response
            ))
        } catch (error: IOException) {
            TaskRunner.execute(RetryWithBackoff(
                call,
                error,
                retries,
                onFailure,
                onSuccess
            ))
        }
    }
}
