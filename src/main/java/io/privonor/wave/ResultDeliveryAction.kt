/*
 * Passes the stored string to the callback as Result.success on each call.
 */
package io.privonor.wave

internal class ResultDeliveryAction(private val value: String, private val callback: (Result<String>) -> Unit): () -> Unit {

    override fun invoke() {
        callback.invoke(Result.success(value))
    }

}
