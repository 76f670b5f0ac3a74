package io.privonor.wave

/**
 * For callers that need an exception handler but want any exception dropped silently.
 */
internal object IgnoreExceptionHandler: (Exception) -> Unit {
    override fun invoke(throwable: Exception) {
        // The exception is deliberately ignored.
    }
}
