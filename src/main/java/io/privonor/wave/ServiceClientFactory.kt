/*
 * Creates a new AccessorConfig with MainThreadExecutor.retryPolicy() on every call, typed as Any.
 */
package io.privonor.wave

object ServiceClientFactory : () -> Any {
    override fun invoke(): Any = AccessorConfig(MainThreadExecutor.retryPolicy())
}
