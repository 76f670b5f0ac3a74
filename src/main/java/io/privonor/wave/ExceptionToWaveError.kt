/*
 * Forwards a throwable to the error callback as a WaveException; a null throwable or null message
 * becomes an empty message.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function1

class ExceptionToWaveError(
    private val callback: ErrorCallback
) : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        callback.onError(WaveException(throwable?.message ?: ""))
    }
}
