/*
 * Passes each launch intent to the parser's handleIntent and forwards a non-null result to the
 * callback. Any Throwable from either step is logged under the Logger category and not rethrown.
 */
package io.privonor.wave

import android.content.Intent

class LaunchIntentHandler(
    private val parser: LoggerInitializer,
    private val callback: (ServiceMarker) -> Unit
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        try {
            parser.handleIntent(intent)?.let(callback)
        } catch (error: Throwable) {
            Logger2.instance.error(
                category = LogCategory.Logger,
                message = "Failed to process launch intent",
                throwable = error
            )
        }
    }
}
