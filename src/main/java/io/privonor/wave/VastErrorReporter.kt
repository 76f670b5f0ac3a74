/*
 * Fires VAST error trackers: valid URLs get the error code substituted and are traced, then each
 * one is enqueued on the sender.
 */
package io.privonor.wave

import android.webkit.URLUtil
import java.net.URLEncoder

class VastErrorReporter(
    val urlSender: AdCache
) {
    /**
     * Fire VAST error tracking
     */
    fun reportErrors(errorCode: ErrorCode, errorUrls: Set<String>?) {
        // A null or empty set returns before any logging.
        if (errorUrls.isNullOrEmpty()) return

        val code = URLEncoder.encode(errorCode.code.toString(), "UTF-8")
        // Invalid URLs are dropped before substitution; with code 402, "...?e=[ERRORCODE]" becomes
        // "...?e=402".
        val errorTrackingURLs = errorUrls.filter { URLUtil.isValidUrl(it) }
            .map { it.replace("[ERRORCODE]", code) }

        Analytics.instance.trace(
            LogCategory.VastErrorTracking,
            "Reporting VAST error",
            "Code" to errorCode.code,
            "Trackers" to errorTrackingURLs
        )
        errorTrackingURLs.forEach { errorTrackingURL ->
            try {
                urlSender.enqueue(url = errorTrackingURL)
            } catch (e: Exception) {
                Analytics.instance.warn(
                    LogCategory.VastErrorTracking,
                    "Failed to fire VAST error tracking URL",
                    "URL" to errorTrackingURL,
                    "Error" to e
                )
            }
        }
    }
}
