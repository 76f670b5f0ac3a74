/*
 * Classifies URL strings and parsed Uris by scheme and host. analyzeUrl folds three of the checks
 * into one UrlInfo, and the smaller predicates each answer one question. Parse failures are
 * absorbed: they yield all-false flags or a null Uri, not an exception.
 */
package io.adn.sdk.internal.common.utils

import android.net.Uri
import io.adn.sdk.internal.common.model.UrlInfo
import java.net.URLEncoder

@Suppress("SwallowedException")
internal fun String?.analyzeUrl(): UrlInfo =
    try {
        when {
            // Null, empty and about:blank all count as no URL, so every flag is false.
            isNullOrEmpty() || this == BLANK_URL -> UrlInfo(
                false,
                false,
                false,
            )

            else -> Uri.parse(this).let {
                UrlInfo(
                    !it.scheme.isNullOrEmpty(),
                    it.isHttpUrl(),
                    it.isDeeplinkUrl(),
                )
            }
        }
    } catch (ignored: Throwable) {
        UrlInfo(
            false,
            false,
            false,
        )
    }

internal fun Uri.isAppStoreUrl() =
    host == PLAY_GOOGLE_COM ||
            host == MARKET_ANDROID_COM ||
            scheme == "market"

internal fun Uri.isDeeplinkUrl() = isAppStoreUrl() || !isHttpUrl()

internal fun Uri.isExternalUrl() = isHttpUrl() || isAppStoreUrl()

internal fun Uri.isHttpUrl() = scheme == "http" || scheme == "https"

/**
 * A null receiver or a failed parse gives false.
 */
internal fun String?.isHttpUrl() = toUri()?.isHttpUrl() ?: false

internal fun String?.isIntentUrl() = toUri()?.scheme == "intent"

internal fun String?.isLocalFileUrl() = this?.startsWith("file://") == true

internal fun Uri.isMraid() = scheme == "mraid"

@Suppress("SwallowedException")
internal fun String?.toUri(): Uri? =
    runCatching {
        this?.let { Uri.parse(it) }
    }.getOrNull()

@Suppress("SwallowedException")
internal fun String.urlEncode(): String =
    try {
        URLEncoder.encode(this, "UTF-8")
    } catch (e: Throwable) {
        ""
    }

private const val BLANK_URL = "about:blank"
private const val MARKET_ANDROID_COM = "market.android.com"
private const val PLAY_GOOGLE_COM = "play.google.com"
