/*
 * Turns a VIEW intent that has data into a ViewIntentUrl of its URI text. A null intent, another
 * action or missing data gives null.
 */
package io.privonor.wave

import android.content.Intent

internal class ViewIntentParser(logger: ActivityLogger, config: ConfigHolder) : LoggerInitializer(logger, config) {
    override fun handleIntent(intent: Intent?): ServiceMarker? =
        intent?.takeIf {
            it.action == Intent.ACTION_VIEW
        }?.data?.toString()?.let { url ->
            ViewIntentUrl(url)
        }
}
