/*
 * Defers an OkHttp response callback: invoking it passes the stored Response to the stored
 * function.
 */
package io.privonor.wave

import okhttp3.Response

internal class ResponseCallbackInvoker(
    private val callback: Function1<Response, Unit>,
    private val response: Response,
) : Function0<Unit> {
    override fun invoke() {
        this.callback.invoke(this.response)
    }
}
