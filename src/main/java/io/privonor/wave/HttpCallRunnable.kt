/*
 * Runs one OkHttp request synchronously on the invoking thread, then posts the outcome, either a
 * Response or an IOException, to the main thread through MainThreadExecutor.
 */
package io.privonor.wave

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class HttpCallRunnable(
    private val client: HttpRequests,
    private val request: Request,
    private val onSuccess: (Response) -> Unit,
    private val onFailure: (IOException) -> Unit
) : () -> Unit {
    override fun invoke() {
        try {
            val okClient = client.lazyClient.value as OkHttpClient
            val call = okClient.newCall(request)
            // A response with a non-2xx status still arrives here as a Response, and closing it is
            // left to onSuccess.
            val response = call.execute()
            MainThreadExecutor.post(ResponseCallbackInvoker(onSuccess, response))
        } catch (error: IOException) {
            MainThreadExecutor.post(IoFailureCallback(onFailure, error))
        }
    }
}
