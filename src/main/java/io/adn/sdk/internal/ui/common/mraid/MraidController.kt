/*
 * Decides, for each URL a WebView asks to load, whether it becomes an event or loads as normal.
 */
package io.adn.sdk.internal.ui.common.mraid

import android.net.Uri

/**
 * Reads the URLs an ad's WebView asks to load: mraid: commands and plain navigations become
 * MraidWebViewEvents handed to [onEvent]; anything else loads as usual.
 */
internal class MraidController(
    private val onEvent: (MraidWebViewEvent) -> Unit,
) {
    /** Returns true when the URL was an ad command and must not load in the WebView. */
    fun handleUrl(url: String?): Boolean {
        // A null or unparsable URL returns false, so the WebView loads it itself.
        val uri = url?.let { runCatching { Uri.parse(it) }.getOrNull() } ?: return false
        // When no event is built, an mraid: URL still returns true, so it never loads; other URLs
        // load normally.
        val event = MraidWebViewEvent.from(uri) ?: return uri.scheme == "mraid"
        onEvent(event)
        return true
    }
}
