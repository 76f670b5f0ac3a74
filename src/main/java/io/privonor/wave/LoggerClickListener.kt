/*
 * Sends a click event for the clicked URL only when four checks pass: consent allows requests, the
 * active config has changed, an impression pair is pending, and that pair's tracker accepts its
 * info. When consent blocks the request, the listener only logs a debug message.
 */
package io.privonor.wave

class LoggerClickListener(val context: AdLoggerTask) : Function1<@ParameterName(
    "viewIntentUrl"
) ViewIntentUrl, Unit> {

    /**
     * Triggered when the view is clicked.
     */
    override fun invoke(viewIntentUrl: ViewIntentUrl) {
        val url = viewIntentUrl.url
        // Only the consent check logs when it stops the click; the config, pending-pair and
        // acceptance checks return silently.
        if (context.consentSource.isRequestEnabled(context.scheduler)) {
            if (context.config.activeConfig.configChanged) {
                val impression = context.pendingPair
                if (impression != null) {
                    val (tracker, info) = impression
                    if (context.tracker.lazyHelper.value.getValue(tracker).accepts(info)) {
                        Logger2.instance.traceTagged(
                            LogCategory.Logger,
                            LogCategory.Network,
                            tracker.tag,
                            "Triggering a Logger click event",
                            "Value" to url,
                            "CurrentImp" to context.pendingPair.toString()
                        )
                        // The tracker, URL and task are handed to both the success callback and
                        // the error callback of the logging request.
                        context.request.logWithInfo(
                            tracker.id,
                            info,
                            url,
                            AdLoggerEntry.CLICK,
                            ClickEventLogger(tracker, url, context),
                            ClickErrorHandler(tracker, url, context)
                        )
                    }
                }
            }
        } else {
            Logger2.instance.debug(LogCategory.Logger, LogCategory.Consent, "Logger service blocked by consent")
        }
    }
}
