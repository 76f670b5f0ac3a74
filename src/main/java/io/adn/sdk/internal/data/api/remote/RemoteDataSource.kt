/*
 * Talks to the ADN server through blocking OkHttp calls, so every method must run off the main
 * thread. The JSON endpoints share post, which joins the base URL to a path, sends the body as
 * UTF-8 JSON and returns the raw text. Callers then decode that text with the shared Json, except
 * diagnostics, which drops it. Tracking and download send GET requests straight to absolute URLs.
 * Any non-2xx status becomes an AdException with HttpRequestError.
 */
package io.adn.sdk.internal.data.api.remote

import io.adn.sdk.internal.data.dto.AdRequestBody
import io.adn.sdk.internal.data.dto.AdResponseDto
import io.adn.sdk.internal.data.dto.RemoteInitConfigRequest
import io.adn.sdk.internal.data.dto.RemoteInitConfigResponse
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEvent
import kotlinx.serialization.json.Json
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The ADN server calls: init config, bid, diagnostics and tracking pixels. [baseUrl] is read on
 * every call, so a changed setting applies to the next request.
 */
internal class RemoteDataSource(
    private val client: OkHttpClient,
    private val json: Json,
    private val baseUrl: () -> String,
) {
    /**
     * The WithConsent subtype adds the OS version, device make and model, and the two device IDs.
     * Any other request sends only app, SDK and privacy fields.
     */
    fun fetchInitConfig(request: RemoteInitConfigRequest): RemoteInitConfigResponse {
        val body = JSONObject().apply {
            put("bundle", request.appBundleId)
            put("sdkv", request.sdkVersion)
            put("appv", request.appVersion)
            put("os", request.platform)
            put("gdpr", request.gdprConsent)
            put("dns", request.doNotSell)
            if (request is RemoteInitConfigRequest.WithConsent) {
                put("osv", request.osVersion)
                put("make", request.deviceManufacturer)
                put("model", request.deviceModel)
                put("gaid", request.gaid)
                put("appsetid", request.appSetId)
            }
        }
        return json.decodeFromString<RemoteInitConfigResponse>(post("v1/init", body.toString()))
    }

    fun fetchAd(body: AdRequestBody): AdResponseDto {
        val raw = post("v1/bid", json.encodeToString(AdRequestBody.serializer(), body))
        // post turns a 204 into an empty string, so an empty answer from the bid endpoint is
        // reported as no fill rather than as a decoding error.
        if (raw.isEmpty()) throw AdException(AdError.NoFillError)
        return json.decodeFromString<AdResponseDto>(raw)
    }

    fun trackEvent(event: DiagnosticEvent) {
        val body = JSONObject().apply {
            put("id", event.id)
            put("date", event.creationDate)
            put("name", event.name)
            put("session_id", event.sdkSessionId)
            put("init_date", event.sdkInitDate)
            put("extra_init_debug", event.extraInitDebug)
            put("placement", event.adPlacement)
            put("bid_id", event.bidId)
            put("campaign_id", event.campaignId)
            // tags is wrapped in its own JSONObject, so it goes out as one nested object instead
            // of as top-level keys.
            put("tags", JSONObject(event.tags))
        }
        post("v1/diagnostic", body.toString())
    }

    /** Fires a tracking URL (impression, click, post-click); the answer is not read. */
    fun track(url: String) {
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw AdException(AdError.HttpRequestError, "HTTP ${response.code}")
        }
    }

    /** Downloads [url] into [target]. */
    fun download(url: String, target: File) {
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            val body = response.body
            // A missing body is treated like a failed status. The target file is opened only after
            // the response is known to be good.
            if (!response.isSuccessful || body == null) throw AdException(AdError.HttpRequestError, "HTTP ${response.code}")
            target.outputStream().use { body.byteStream().copyTo(it) }
        }
    }

    private fun post(path: String, body: String): String {
        val request = Request.Builder()
            .url(baseUrl().trimEnd('/') + "/" + path)
            .post(body.toRequestBody(JSON_MEDIA_TYPE))
            .build()
        client.newCall(request).execute().use { response ->
            if (response.code == 204) return ""
            if (!response.isSuccessful) throw AdException(AdError.HttpRequestError, "HTTP ${response.code}")
            return response.body?.string().orEmpty()
        }
    }

    private companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
