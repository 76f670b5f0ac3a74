/*
 * Registers the ad with AdDisplayTask once per result, passing the result's string on success or
 * fallbackMessage on failure.
 */
package io.privonor.wave

import android.app.Activity
import android.webkit.WebView
import kotlin.Result

class ResultCallbackLambda(
    val request: MediationAdConfig,
    val placement: String,
    val webView: WebView,
    val activity: Activity,
    val session: ActivityRegistry,
    val listener: WaveMarker2,
    val fallbackMessage: String
) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        // A Result is either success or failure, so exactly one of these two branches runs.
        if (result.isSuccess) {
            AdDisplayTask.registerAd(
                request,
                placement,
                webView,
                activity,
                session,
                listener,
                result.getOrThrow()
            )
        }
        // On failure the error itself is dropped, and only fallbackMessage is passed on.
        if (result.exceptionOrNull() != null) {
            AdDisplayTask.registerAd(
                request,
                placement,
                webView,
                activity,
                session,
                listener,
                fallbackMessage
            )
        }
    }
}
