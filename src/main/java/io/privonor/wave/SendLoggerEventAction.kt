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
        if (session.isConsentGiven && session.config.loggerConfig.enabled) {
            val logStore = session.trLogStore
            // The timestamp is read once so the offset and the header describe the same instant.
            val currentTimeMillis = System.currentTimeMillis()
            // Time zone offset in seconds; zero for non-positive timestamps.
            val timeZoneOffset = if (currentTimeMillis <= 0L) 0
            else Calendar.getInstance().timeZone.getOffset(currentTimeMillis) / 1000
            // The offset is in seconds, e.g. a zone at UTC+2 gives 7200000 ms / 1000 = 7200.
            val timeInfo = RequestHeader(currentTimeMillis, timeZoneOffset, ByteString.EMPTY)
            val event = LoggerEvent(
                timeInfo = timeInfo,
                appInfo = AppInfoFactory.create(logStore.appContext),
                type = LoggerEventType.PUR_LAUNCH
            )
            LOG.debug(LogCategory.Logger, LogCategory.Network, "Sending a Logger event", LogKey.EVENT to event)
            logStore.sendEvent(
                event,
                LoggerPurLogger,
                PurEventErrorLogger
            )
        }
    }
}
