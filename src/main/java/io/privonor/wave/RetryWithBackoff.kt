/*
 * After an IOException on attempt number attempt, either calls onFailure with the exception or
 * posts a RetryScheduler to MainThreadExecutor after an exponential delay.
 */
package io.privonor.wave

import java.io.IOException
import kotlin.math.pow

class RetryWithBackoff(
    private val request: CallbackDispatcher,
    private val exception: IOException,
    private val attempt: Int,
    private val onFailure: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val shouldRetry = with(request) {
            exception.run {
                // The && stops early, so handler.callback is only consulted while attempt is below
                // handler.priority.
                attempt < handler.priority && handler.callback(this) as Boolean
            }
        }
        if (!shouldRetry) {
            onFailure(exception)
        } else {
            val delay = with(request) {
                // The delay is timeoutMillis times 2^attempt, capped at 10000. For example, 500 at
                // attempt 3 gives 4000, and at attempt 5 gives 16000, which is cut to 10000.
                val multiplier: Long = 2.0.pow(attempt).toLong()
                val duration =
                    handler.timeoutMillis * multiplier
                duration.coerceAtMost(10000L)
            }
            MainThreadExecutor.postDelayed(delay, RetryScheduler(attempt, request, onRetry, onFailure))
        }
    }
}
