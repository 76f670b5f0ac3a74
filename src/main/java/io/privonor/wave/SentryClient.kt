/*
 * Builds one JSON crash report for each send() call and posts it asynchronously with the OkHttp
 * client held by adCache. The report's contexts hold the app's package, label and version name,
 * the device model, maker, brand and first ABI, and the SDK info hash. The sink's tags and
 * stringified extras go in as given. A reply goes to SentryResponseHandler with the hash read at
 * send time, and sentryResponse starts from the copy saved in prefsCache.
 */
package io.privonor.wave

import android.app.Application
import android.os.Build
import io.privonor.wave.log.sentry.model.SentryAppContext
import io.privonor.wave.log.sentry.model.SentryContexts
import io.privonor.wave.log.sentry.model.SentryDeviceContext
import io.privonor.wave.log.sentry.model.SentryEx
import io.privonor.wave.log.sentry.model.SentryMessage
import io.privonor.wave.log.sentry.model.SentryOsContext
import io.privonor.wave.log.sentry.model.SentryResponse
import io.privonor.wave.log.sentry.model.SentrySdk
import io.privonor.wave.log.sentry.model.SentryUser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import io.privonor.wave.log.sentry.model.SentryEvent as SentryEventJson

/**
 * The crash-report client: turns a sink's [SentryEvent] into the Sentry event JSON of
 * log/sentry/model and posts it to the crash-report endpoint; the reply is kept by
 * [SentryResponseHandler]. The endpoint is a setting: the system property
 * `io.privonor.wave.crashReportUrl`, else the loopback stand-in server.
 */
internal class SentryClient(
    private val application: Application,
    private val sdkInfoProvider: SdkInfoProvider,
    private val userProfileTracker: UserProfileTracker,
    private val configStore: ConfigStore,
    private val adCache: AdCache,
    val prefsCache: PrefsCache,
    val serializer: ValueSerializer,
) {
    /** The last reply of the endpoint, kept across starts in prefs. */
    @Volatile
    var sentryResponse: SentryResponse? =
        PrefsCache.loadObject(prefsCache, "io.privonor.wave.SENTRY_RESPONSE", SentryResponse::class.java, 0) as SentryResponse?

    val lastResponse: SentryResponse?
        get() = sentryResponse

    /**
     * Returns without posting when serialization yields null. Only the HTTP call is enqueued; the
     * package lookup and serialization run on the caller's thread.
     */
    fun send(event: SentryEvent) {
        val hash = sdkInfoProvider.current().hash
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // The event time goes from milliseconds to whole seconds by integer division, so 12999
        // becomes 12.
        val json = ValueSerializer.serializeValue(
            serializer,
            SentryEventJson(
                message = SentryMessage(event.message),
                level = event.level,
                timestamp = event.timestamp / 1000L,
                logger = SentrySdk().name,
                release = SentrySdk().version,
                tags = event.tags.toMutableMap(),
                serverName = null,
                environment = null,
                breadcrumbs = null,
                exception = event.throwable?.let { SentryEx(it) },
                user = SentryUser(null),
                contexts = SentryContexts(
                    SentryDeviceContext(Build.MODEL, Build.MANUFACTURER, Build.BRAND, Build.SUPPORTED_ABIS.firstOrNull()),
                    SentryOsContext(rooted = null),
                    SentryAppContext(hash, null, application.packageName, application.applicationInfo.loadLabel(application.packageManager).toString(), packageInfo.versionName, null),
                    event.extra.mapValues { it.value.toString() },
                ),
                debugMeta = null,
            ),
        ) ?: return
        // The endpoint is read again on every send, so a changed system property takes effect with
        // the next report.
        val request = Request.Builder()
            .url(endpoint)
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        // enqueue returns at once and the callbacks run later on an OkHttp dispatcher thread, so
        // send never waits on the network.
        adCache.client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // a failed report is dropped
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after the handler runs, even when the handler throws.
                response.use { SentryResponseHandler(this@SentryClient, hash).invoke(it) }
            }
        })
    }

    companion object {
        const val ENDPOINT_KEY = "io.privonor.wave.crashReportUrl"
        private const val LOOPBACK_URL = "http://127.0.0.1:8080/crash-report"

        /**
         * A null from getProperty, meaning the key is unset, selects LOOPBACK_URL.
         */
        val endpoint: String
            get() = System.getProperty(ENDPOINT_KEY) ?: LOOPBACK_URL
    }
}
