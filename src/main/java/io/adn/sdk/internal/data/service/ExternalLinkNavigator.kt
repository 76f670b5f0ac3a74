/*
 * Starts another app for a link through an Intent. A URI beginning with "intent:" is parsed whole,
 * and anything else becomes an ACTION_VIEW of the URL.
 */
package io.adn.sdk.internal.data.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.adn.sdk.internal.common.logger.Logger

/** Opens links the SDK does not load itself (store links, app deeplinks) in other apps. */
internal class ExternalLinkNavigator(private val context: Context) {

    /** Returns false when no app takes the link. */
    fun openDeeplink(url: String): Boolean = runCatching {
        val intent = if (url.startsWith("intent:")) {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        // NEW_TASK lets the start work from a non-Activity context. A missing handler or a bad URI
        // throws, and the call then returns false.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    }.getOrElse { error ->
        Logger.e("ExternalLinkNavigator", error)
        false
    }
}
