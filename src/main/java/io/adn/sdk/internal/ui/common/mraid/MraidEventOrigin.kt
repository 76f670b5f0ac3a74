/*
 * Classifies a URI by testing for mraid before http. A URI that matches neither helper gives null,
 * which callers must allow for.
 */
package io.adn.sdk.internal.ui.common.mraid

import android.net.Uri
import io.adn.sdk.internal.common.utils.isHttpUrl
import io.adn.sdk.internal.common.utils.isMraid

/** Where a URL the ad's WebView asks for comes from: an mraid: command or a plain navigation. */
internal enum class MraidEventOrigin {
    MRAID,
    EXTERNAL_REDIRECTION;

    companion object {
        fun from(uri: Uri): MraidEventOrigin? = when {
            uri.isMraid() -> MRAID
            uri.isHttpUrl() -> EXTERNAL_REDIRECTION
            else -> null
        }
    }
}
