package io.privonor.wave

class LoggerClickListener(val context: AdLoggerTask) : Function1<@ParameterName(
    value = "viewIntentUrl"
) ViewIntentUrl, Unit> {

    /**
     * Triggered when the view is clicked.
     */
    override fun invoke(viewIntentUrl: ViewIntentUrl) {
        val url = viewIntentUrl.liveId
        // Consent is checked first; without it nothing is sent and only a debug line is logged.
        if (context.consentManager.isAllowed(context.consentService)) {
            if (context.settings.logger.enabled) {
                val impression = context.currentImpression
                if (impression != null) {
                    val (tracker, info) = impression
                    // getValue throws if the tracker has no filter in the registry, so every
                    // tracker needs an entry.
                    if (context.trackerRegistry.filters.value.getValue(tracker).accepts(info)) {
                        Logger2.instance.traceTagged(
                            LogCategory.Logger,
                            LogCategory.Network,
                            tracker.tag,
                            "Triggering a Logger click event",
                            "Value" to url,
                            "CurrentImp" to context.currentImpression.toString()
                        )
                        // The click is sent only when consent, the logger setting, a current
                        // impression and the tracker filter all pass.
                        context.eventSender.send(
                            tracker.id,
                            info,
                            url,
                            TrackingEvent.CLICK,
                            ClickSuccessHandler(tracker, url, context),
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
