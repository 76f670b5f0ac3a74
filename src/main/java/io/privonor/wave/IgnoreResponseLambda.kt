package io.privonor.wave

import okhttp3.Response

/**
 * Ignores the response apart from the cast, which throws if the argument is not an okhttp3
 * Response.
 */
object IgnoreResponseLambda : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        val p0 = p0 as Response // cast arg

        return Unit
    }
}
