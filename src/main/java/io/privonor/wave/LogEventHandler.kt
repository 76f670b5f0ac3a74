/*
 * Forwards log events to a server as gRPC LogEvent calls. onLogEvent drops an event unless the
 * consent source allows requests and ContentFilter matches the event against the stored log
 * settings. A passing event has its data merged with the advertising ID and any error description,
 * and its tags split into file, method and metadata. These values, together with the mapped level,
 * become an EventMessage2. The message is sent on the errorContext client with the logger's
 * headers and given to TaskRunner with OnLogEventSent and OnLogEventFailed.
 */
package io.privonor.wave

import com.squareup.wire.GrpcMethod
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.util.Calendar
import okio.ByteString

internal class LogEventHandler(
    private val errorContext: ErrorContext,
    private val logConfigStore: ServerLogConfigStore,
    private val gpsAdIdProvider: ConfigStore,
    feature: FeatureGate,
) : ConsentListenerBase(feature, LogDestination.SERVER_LOGS), LogEventObserver {

    var flagged: Boolean = false

    /** [flagged] under the name the PrivonorAds init body uses. */
    var pending: Boolean
        get() = flagged
        set(value) {
            flagged = value
        }

    override fun onLogEvent(event: LogEvent2) {
        if (!consentSource.isRequestEnabled(scheduler) || !ContentFilter.matches(logConfigStore.logSettings, event)) return

        // An "Ifa" entry is added only when fetchAdvertisingId returns a non-null value. With map
        // plus, the right-hand map wins, so it replaces any "Ifa" already in logData.
        val extra = event.logData + gpsAdIdProvider.fetchAdvertisingId()?.let { mapOf("Ifa" to it) }.orEmpty()

        // The header also carries the zone offset in seconds at that instant; for example, an
        // offset of 3600000 ms becomes 3600. A timestamp of zero or below gets an offset of 0.
        val timestamp = event.timestamp
        val level = event.level
        val tag = event.message
        val nodes = event.tags.toList()
        val error = event.throwable
        // The first tag supplies the file name and the second the method name; any further tags go
        // through StringValueGetter and are joined with "|". Tags A, B, C, D therefore give
        // metadata built from C and D, and missing tags leave these fields null.
        val fileName = nodes.firstOrNull()?.lazyPath?.value
        val methodName = nodes.getOrNull(1)?.lazyPath?.value
        val metadata = if (nodes.size > 2) nodes.subList(2, nodes.size).joinToString("|", transform = StringValueGetter) else null
        // A throwable adds an "Error" entry from ErrorContext.describeThrowable, which replaces an
        // "Error" key from the log data.
        val finalExtra = extra + error?.let { mapOf("Error" to ErrorContext.describeThrowable(it)) }.orEmpty()

        // SDKLogRequest fields in proto order: timestamp, level, message, config, file name, method
        // name, metadata, extra.
        val eventMessage = EventMessage2(
            RequestHeader(
                timestamp,
                if (timestamp > 0) Calendar.getInstance().timeZone.getOffset(timestamp) / 1000 else 0,
            ),
            when (level) {
                // The when has no else branch, so a new LogLevel constant must get its own mapping
                // here.
                LogLevel.TRACE -> LogLevel2.LOG_LEVEL_TRACE
                LogLevel.DEBUG -> LogLevel2.LOG_LEVEL_DEBUG
                LogLevel.INFO -> LogLevel2.LOG_LEVEL_INFO
                LogLevel.WARN -> LogLevel2.LOG_LEVEL_WARN
                LogLevel.ERROR -> LogLevel2.LOG_LEVEL_ERROR
                LogLevel.CRITICAL -> LogLevel2.LOG_LEVEL_CRITICAL
            },
            tag,
            errorContext.request.`state$delegate`.value as ConfigMessage3,
            fileName,
            methodName,
            metadata,
            ExtraMapMessage(
                finalExtra.mapValues { (_, v) ->
                    when (v) {
                        is String -> SharedExtraMessage(shared_extra_v1_string = v)
                        is Int -> SharedExtraMessage(shared_extra_v1_int32 = v)
                        is Long -> SharedExtraMessage(shared_extra_v1_int64 = v)
                        is Float -> SharedExtraMessage(shared_extra_v1_float = v)
                        else -> {
                            // Values that are not String, Int, Long or Float are sent as strings.
                            // Proto messages use toString, while others go through ValueSerializer
                            // with the errorContext settings and fall back to toString when that
                            // returns null. A null value becomes a null string field.
                            val serializedString = v?.let {
                                if (it is Message<*, *>) {
                                    it.toString()
                                } else {
                                    ValueSerializer.serializeValue(errorContext.settings, it) ?: it.toString()
                                }
                            }
                            SharedExtraMessage(shared_extra_v1_string = serializedString)
                        }
                    }
                },
                ByteString.EMPTY,
            ),
            ByteString.EMPTY,
        )

        // Targets the LogEvent method of the v3 SDKLogService and expects an empty response body.
        val grpcMethod = GrpcMethod(
            path = "/sdk_logs.service.v3.SDKLogService/LogEvent",
            requestAdapter = EventMessage2.ADAPTER,
            responseAdapter = ProtoAdapter.EMPTY,
        )

        // The logger's headers are merged into the call's request metadata before the call is
        // paired with the message.
        val call = GrpcMetadataUtils.mergeRequestMetadata(
            (errorContext.client as GrpcClientWrapper).client.newCall(grpcMethod),
            errorContext.logger.buildHeaders(),
        )
        val request = GrpcMessageCall(eventMessage, call)
        // The call is handed to TaskRunner.enqueue instead of being run here, and the sent and
        // failed handlers receive its outcome.
        TaskRunner.enqueue(BlockingExecuteAction(request, OnLogEventSent, OnLogEventFailed))
    }
}
