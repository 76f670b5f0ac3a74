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
            // As a browser opens it: only activities that take browsable links, none named.
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    }.getOrElse { error ->
        Logger.e("ExternalLinkNavigator", error)
        false
    }
}
