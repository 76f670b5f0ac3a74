/*
 * Wraps any throwable in an IOException with a fixed caching message and keeps the original as its
 * cause.
 */
package io.privonor.wave

import java.io.IOException

object CacheIoExceptionMapper : (Throwable) -> IOException {
    override fun invoke(throwable: Throwable): IOException {
        return IOException("Error trying to cache downloaded content", throwable)
    }
}
