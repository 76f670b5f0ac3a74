package io.privonor.wave

import java.io.IOException

class BlockingExecuteAction(
    @JvmField val request: GrpcMessageCall,
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val errorCallback: (Any?) -> Unit
) : () -> Unit {

    /**
     * Runs the call synchronously and posts the result or IOException to the callbacks.
     */
    override fun invoke() {
        try {
            val r = request.call
            // An executed call cannot be run again, so a fresh clone is used instead.
            val clientCall = (if (r.isExecuted()) r.clone() else r)
            val taskResult = clientCall.executeBlocking(request.message)
            TaskRunner.post(ObjectFunctionInvoker(callback, taskResult))
        } catch (e: IOException) {
            TaskRunner.post(ObjectFunctionInvoker(errorCallback, e))
        }
    }
}
