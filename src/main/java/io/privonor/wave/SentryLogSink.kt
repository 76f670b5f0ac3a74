/*
 * Turns each log event into a SentryEvent and sends it through SentryClient. An event passes only
 * if the consent source enables requests for scheduler and ContentFilter accepts it under the
 * current LogConfig. Non-null registry-listed values that are strings, numbers, enums or booleans
 * become attributes, alongside tags and app and SDK info. All other non-null values become
 * serialized messages.
 */
package io.privonor.wave

import com.squareup.wire.Message
import io.privonor.wave.log.sentry.model.SentryResponse

internal class SentryLogSink(
    private val client: SentryClient,
    logConfig: CallbackSource,
    private val sdkInfo: SdkInfoProvider,
    private val appInfo: InstallInfoProvider,
    private val valueFormatter: ValueSerializer,
    settings: FeatureGate,
) : ConsentListenerBase(settings, LogDestination.SENTRY),
    LogEventObserver {

    @JvmField
    var initialized = false

    private val logConfig: CallbackSource = logConfig

    override fun onLogEvent(event: LogEvent2) {
        if (!consentSource.isRequestEnabled(scheduler)) {
            return
        }

        // The config is fetched and cast on every event, so it always reflects the current value,
        // and a value that is not a LogConfig throws.
        if (!ContentFilter.matches(logConfig.getValue() as LogConfig, event)) {
            return
        }

        val droppedItems = event
            .logData.entries
            .filter { it.value != null }
            .associate { it.key to it.value }
            .filterKeys { key ->
                key in RegistryEntry.registry
            }
            .filterValues { it is String || it is Number || it is Enum<*> || it is Boolean }

        val allowedKeys = droppedItems.keys

        val tags = event.tags.joinToString(separator = "|", transform = StringValueGetter)

        // The four fixed keys override registry keys of the same name. Values are cut to 200
        // characters, and blank ones are dropped.
        val attrs = (droppedItems + mapOf(
            "tags" to tags,
            "SDKHash" to sdkInfo.current().hash,
            "app.bundle_id" to appInfo.context.packageName,
            "app.version" to InstallInfoProvider.getVersionName(appInfo),
        )).mapValues { it.value.toString().take(200) }.filter { it.value.isNotBlank() }

        // Excluding the keys already kept as attributes puts each value in exactly one of the two
        // maps.
        val messages = event
            .logData.entries
            .filter { it.value != null && it.key !in allowedKeys }
            .associate { it.key to it.value }
            .mapValues { (_, value) ->
                when (value) {
                    is Message<*, *> -> value.toString()
                    else ->
                        ValueSerializer.serializeValue(
                            valueFormatter,
                            value
                        ) ?: value.toString()
                }
            }

        val level = when (event.level) {
            LogLevel.TRACE -> SentryLevel.DEBUG
            LogLevel.DEBUG -> SentryLevel.DEBUG
            LogLevel.INFO -> SentryLevel.INFO
            LogLevel.WARN -> SentryLevel.WARNING
            LogLevel.ERROR -> SentryLevel.ERROR
            LogLevel.CRITICAL -> SentryLevel.FATAL
        }

        val sentryEvent = SentryEvent(
            event.message,
            event.throwable,
            level,
            attrs,
            messages,
            event.timestamp,
        )


        try {
            val response: SentryResponse? = client.lastResponse
            // Sends only when there is no previous response or the last one succeeded, so a failed
            // response stops later events. Exceptions are ignored.
            if (response == null || response.success) client.send(sentryEvent)
        } catch (e: Exception) {
            // failures while sending are ignored
        }

    }
}
