/*
 * Turns a URI loaded in an MRAID web view into a typed event, or null when the URI is not
 * understood. from() first resolves the origin. An external redirection becomes an Open that
 * carries the whole URI. Any other URI is routed by its host to a builder for that command, and
 * the builder reads the URI's query parameters, flattened into a map. Each builder either returns
 * null or leaves a field null when its parameters are missing or malformed, so none of them throw
 * to the caller.
 */
package io.adn.sdk.internal.ui.common.mraid

import android.net.Uri
import android.text.TextUtils
import io.adn.sdk.publisher.AdnClickElement

internal sealed interface MraidWebViewEvent {

    val origin: MraidEventOrigin

    val command: String

    data class Close(val eventType: MraidEventOrigin) : MraidWebViewEvent {
        override val origin = MraidEventOrigin.MRAID
        override val command = CLOSE
    }

    data class PlayVideo(val uri: Uri) : MraidWebViewEvent {
        override val origin = MraidEventOrigin.MRAID
        override val command = PLAY_VIDEO
    }

    data class SetOrientationProperties(
        val allowOrientationChange: Boolean,
        val forceOrientation: MraidOrientation
    ) : MraidWebViewEvent {
        override val origin = MraidEventOrigin.MRAID
        override val command = SET_ORIENTATION_PROPERTIES
    }

    data class Open(
        val eventType: MraidEventOrigin,
        val uri: Uri?,
        val clickedElement: AdnClickElement? = null,
    ) : MraidWebViewEvent {
        override val origin = MraidEventOrigin.MRAID
        override val command = OPEN
    }

    data class Expand(val uri: Uri?) : MraidWebViewEvent {
        override val origin = MraidEventOrigin.MRAID
        override val command = EXPAND
    }

    data class Resize(
        val widthDp: Int,
        val heightDp: Int,
        val offsetX: Int,
        val offsetY: Int,
        val allowOffscreen: Boolean
    ) : MraidWebViewEvent {
        override val origin = MraidEventOrigin.MRAID
        override val command = RESIZE
    }

    companion object {

        private const val PLAY_VIDEO = "playVideo"
        private const val SET_ORIENTATION_PROPERTIES = "setOrientationProperties"
        private const val OPEN = "open"
        private const val EXPAND = "expand"
        private const val RESIZE = "resize"
        private const val CLOSE = "close"

        /**
         * Returns null when MraidEventOrigin cannot resolve the URI or when the host matches none
         * of the six command names.
         */
        fun from(uri: Uri): MraidWebViewEvent? {
            val origin = MraidEventOrigin.from(uri) ?: return null
            if (origin == MraidEventOrigin.EXTERNAL_REDIRECTION) {
                return Open(origin, uri)
            }

            // Repeated keys are joined with commas, so "?width=10&width=20" yields "10,20". That
            // value fails toInt, and Resize then becomes null.
            val queryParams = getQueryParams(uri)

            return when (uri.host) {
                CLOSE -> Close(origin)
                OPEN -> tryCreateOpen(origin, queryParams)
                EXPAND -> tryCreateExpand(queryParams)
                RESIZE -> tryCreateResize(queryParams)
                PLAY_VIDEO -> tryCreatePlayVideo(queryParams)
                SET_ORIENTATION_PROPERTIES -> tryCreateSetOrientationProperties(queryParams)
                else -> null
            }
        }

        private fun tryCreateOpen(
            eventType: MraidEventOrigin,
            queryParams: Map<String, String>
        ): Open {
            // Open is always produced. A missing or unparseable url only leaves uri null. The
            // click element comes from the target url's own query string, not from the MRAID URI,
            // and an unknown key gives null.
            val uri = runCatching { queryParams["url"]?.let(Uri::parse) }.getOrNull()
            val clickElement = runCatching {
                uri?.getQueryParameter("clickElement")?.let {
                    it.toClickElement()
                }
            }.getOrNull()
            return Open(eventType, uri, clickElement)
        }

        /**
         * Like Open, Expand is built even when url is absent, with a null uri.
         */
        private fun tryCreateExpand(queryParams: Map<String, String>): Expand =
            runCatching { queryParams["url"]?.let(Uri::parse) }.let {
                Expand(it.getOrNull())
            }

        /**
         * Reads the key "uri", not "url". When the key is absent the result is null instead of an
         * event.
         */
        private fun tryCreatePlayVideo(queryParams: Map<String, String>): PlayVideo? =
            queryParams["uri"]?.let { runCatching { PlayVideo(Uri.parse(it)) } }?.getOrNull()

        /**
         * Any missing, non-numeric or out-of-range size throws inside runCatching, so the whole
         * event becomes null. For example, width=-5 fails checkRange(0). allowOffscreen defaults
         * to true when it is absent or not exactly "true" or "false".
         */
        private fun tryCreateResize(queryParams: Map<String, String>): Resize? = runCatching {
            with(queryParams) {
                Resize(
                    widthDp = parseSize(this["width"]).checkRange(0),
                    heightDp = parseSize(this["height"]).checkRange(0),
                    offsetX = parseSize(this["offsetX"]).checkRange(-100_000),
                    offsetY = parseSize(this["offsetY"]).checkRange(-100_000),
                    allowOffscreen = parseBoolean(this["allowOffscreen"]) ?: true
                )
            }
        }.getOrNull()

        private fun tryCreateSetOrientationProperties(queryParams: Map<String, String>): SetOrientationProperties? {
            // Both parameters are required. toBooleanStrictOrNull accepts only lowercase "true" or
            // "false", so "True" drops the event.
            val allowOrientationChange = queryParams["allowOrientationChange"]?.toBooleanStrictOrNull() ?: return null
            val forceOrientation = MraidOrientation.from(queryParams["forceOrientation"]) ?: return null
            return SetOrientationProperties(
                allowOrientationChange = allowOrientationChange,
                forceOrientation = forceOrientation
            )
        }

        /**
         * The match is case-sensitive, so "TRUE" gives null and the caller's default applies.
         */
        private fun parseBoolean(text: String?): Boolean? {
            return if (text == "true") true else if (text == "false") false else null
        }

        private fun parseSize(text: String?): Int {
            text ?: throw IllegalArgumentException("Integer parameter is null")
            // Throws NumberFormatException for input such as "" or "12.5". tryCreateResize relies
            // on its runCatching to turn that into null.
            return text.toInt(10)
        }

        /**
         * Both bounds are inclusive. With min -100_000, offsets of -100000 and 100000 pass but
         * 100001 throws.
         */
        private fun Int.checkRange(min: Int, max: Int = 100_000): Int {
            if (min > this || this > max) {
                throw IllegalArgumentException("Integer parameter out of range: $this")
            }
            return this
        }

        private fun String.toClickElement(): AdnClickElement? = when (this) {
            AdnClickElement.MainMedia.key -> AdnClickElement.MainMedia
            AdnClickElement.Cta.key -> AdnClickElement.Cta
            else -> null
        }

        private fun getQueryParams(uri: Uri): Map<String, String> = uri.queryParameterNames
            .associateWith { TextUtils.join(",", uri.getQueryParameters(it)) }
    }
}
