package io.privonor.wave

/**
 * Returns a new default RetryPolicy on every call.
 */
object DefaultConfigProvider : () -> RetryPolicy {
    override fun invoke(): RetryPolicy = RetryPolicy()
}
