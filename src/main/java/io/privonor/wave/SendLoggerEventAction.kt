package io.privonor.wave

import okio.ByteString
import java.util.Calendar

/**
 * Sends a PUR launch event to the logger when consent is given and logger events are enabled.
 */
class SendLoggerEventAction(private val session: TrEventLogger) : (DefaultProvider) -> Unit {
    /**
     * Does nothing unless consent is given and logger events are enabled; the provider argument is
     * unused.
     */
    override fun invoke(provider: DefaultProvider) {
        if (session.isConsentGiven() && session.consentSource2.config.reportEnabled) {
            val logStore = session.trLogStore
            // The timestamp is read once so the offset and the header describe the same instant.
            val currentTimeMillis = System.currentTimeMillis()
            // Time zone offset in seconds; zero for non-positive timestamps.
            val timeZoneOffset = if (currentTimeMillis <= 0L) 0
            else Calendar.getInstance().timeZone.getOffset(currentTimeMillis) / 1000
            // The offset is in seconds, e.g. a zone at UTC+2 gives 7200000 ms / 1000 = 7200.
            val timeInfo = RequestHeader(currentTimeMillis, timeZoneOffset, ByteString.EMPTY)
            val event = EventMessage(
                type = timeInfo,
                context = AdRequestBuilder.buildEmptyRequest(logStore.infoFactory),
                category = AdLoggerEntry.PUR_LAUNCH
            )
            Logger2.instance.debug(LogCategory.Logger, LogCategory.Network, "Sending a Logger event", EventState.INSTANCE to event)
            logStore.sendEvent(
                event,
                LoggerPurLogger,
                PurEventErrorLogger
            )
        }
    }
}
