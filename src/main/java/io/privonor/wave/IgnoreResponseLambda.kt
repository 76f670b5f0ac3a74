package io.privonor.wave

import okhttp3.Response

/**
 * Ignores the response, closing it.
 */
object IgnoreResponseLambda : (Response) -> Unit {
    override fun invoke(p0: Response) {
        p0.close()
    }
}
