/*
 * Handles an install referrer connection timeout at most once for each shared flag. The first call
 * to invoke or onTimeout logs a warning. It then runs retryFetch on the fetcher's executor, which
 * disconnects the client and either retries with the next attempt number or, once maxRetries is
 * reached, calls start on the fetcher.
 */
package io.privonor.wave

import java.util.concurrent.atomic.AtomicBoolean

class InstallReferrerTimeout(
    private val attempt: Int,
    private val referrerConfig: InstallReferrerSettings,
    private val connection: InstallReferrerFetcher2,
    private val client: InstallReferrerConnection2,
    private val invoked: AtomicBoolean
) : Function0<Unit> {
    /**
     * Reacts to a timeout. This function handles retry logic and ensures
     * that retries only happen once.
     */
    fun onTimeout() {
        // compareAndSet lets only the first caller that shares this AtomicBoolean go on; any later
        // timeout is ignored.
        if (invoked.compareAndSet(false, true)) {
            Logger2.instance.warn(
                LogCategory.InstallReferrer,
                "Install referrer connection timed out"
            )
            connection.executor.value.execute {
                retryFetch(client, connection, referrerConfig, attempt)
            }
        }
    }

    override fun invoke() {
        onTimeout()
    }

    companion object {
        /**
         * Retries the install referrer retrieval after the connection timed out.
         */
        @JvmStatic
        fun retryFetch(
            client: InstallReferrerConnection2,
            fetcher: InstallReferrerFetcher2,
            settings: InstallReferrerSettings,
            attempt: Int
        ) {
            client.disconnect()
            // With maxRetries 3, attempt 2 is retried as attempt 3, while attempt 3 falls through
            // to start.
            if (attempt < settings.maxRetries) {
                Logger2.instance.trace(
                    LogCategory.InstallReferrer,
                    "Retrying install referrer fetch",
                    "Attempt" to (attempt + 1),
                    "MaxRetries" to settings.maxRetries
                )
                fetcher.retryFetch(settings, attempt + 1)
            } else {
                fetcher.start()
            }
        }

    }
}
