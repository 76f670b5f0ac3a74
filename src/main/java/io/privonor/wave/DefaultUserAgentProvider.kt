/*
 * Function object that reads the user agent afresh on every call, with no caching.
 */
package io.privonor.wave

import android.webkit.WebSettings

/**
 * The WebView's default user agent, or the system's http.agent where no WebView can be had.
 */
internal object DefaultUserAgentProvider : () -> String? {
    /**
     * Both an exception from WebSettings and a null result fall back to http.agent, which can
     * itself be null.
     */
    override fun invoke(): String? =
        runCatching { WebSettings.getDefaultUserAgent(WaveContext.getApplication()) }
            .getOrNull() ?: System.getProperty("http.agent")
}
