/*
 * Handles the HTTP reply to a Sentry request. A successful response with a non-blank body is
 * deserialized into a SentryResponse, which is saved in the prefs cache and set on the client.
 * When a request hash is present, that hash is also stored with the response time as its expiry.
 * Unsuccessful responses, missing or blank bodies and bodies that deserialize to null change
 * nothing.
 */
package io.privonor.wave

import io.privonor.wave.log.sentry.model.SentryHashCache
import io.privonor.wave.log.sentry.model.SentryResponse
import okhttp3.Response

internal class SentryResponseHandler(
    private val sentryClient: SentryClient,
    private val hash: String?
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        if (response.isSuccessful) {
            // string() reads and consumes the body, so it can be read only once, and a null body
            // is skipped.
            response.body?.string()?.also { body ->
                if (body.isNotBlank()) {
                    val sentryResponse = ValueSerializer.deserializeValue(
                        sentryClient.serializer,
                        SentryResponse::class.java,
                        body
                    ) as SentryResponse?

                    if (sentryResponse != null) {
                        // The key is fixed, so each successful response replaces the one saved
                        // before it.
                        PrefsCache.saveObject(
                            sentryClient.prefsCache,
                            "io.privonor.wave.SENTRY_RESPONSE",
                            sentryResponse,
                            SentryResponse::class.java
                        )

                        sentryClient.sentryResponse = sentryResponse

                        // The hash entry is stored only with a non-blank request hash; the key
                        // becomes "io.privonor.wave.SENTRY_HASH_" followed by that hash, e.g.
                        // "..._abc".
                        if (!hash.isNullOrBlank()) {
                            // The stored entry pairs the hash with the response's responseTime as
                            // its expiresAt value.
                            val cacheValue = SentryHashCache(
                                key = hash,
                                expiresAt = sentryResponse.responseTime
                            )

                            PrefsCache.saveObject(
                            sentryClient.prefsCache,
                            arrayOf("io.privonor.wave.SENTRY_HASH", hash).joinToString(separator = "_"),
                            cacheValue,
                            SentryHashCache::class.java
                        )
                        }
                    }
                }
            }
        }
    }
}
