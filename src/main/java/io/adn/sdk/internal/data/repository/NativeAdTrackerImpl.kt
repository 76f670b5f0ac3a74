package io.adn.sdk.internal.data.repository

import android.net.Uri
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.domain.model.ad.PostClickData
import io.adn.sdk.internal.domain.repository.NativeAdTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sends each tracking URL off the main thread; a failed one is logged and dropped. */
internal class NativeAdTrackerImpl(
    private val remoteDataSource: RemoteDataSource,
    private val scope: CoroutineScope,
) : NativeAdTracker {

    override fun trackImpression(urls: List<String>) = send(urls)

    override fun trackClick(urls: List<String>) = send(urls)

    /** The step goes in the query: event, session, page, url and duration in millis. */
    override fun trackPostClick(urls: List<String>, data: PostClickData) =
        send(urls.map { url ->
            Uri.parse(url).buildUpon()
                .appendQueryParameter("event", data.eventName)
                .appendQueryParameter("session", data.sessionIndex.toString())
                .appendQueryParameter("page", data.pageIndex.toString())
                .appendQueryParameter("url", data.url.orEmpty())
                .appendQueryParameter("duration", data.sessionDuration.toString())
                .build()
                .toString()
        })

    private fun send(urls: List<String>) {
        urls.forEach { url ->
            scope.launch {
                // Each URL's failure is logged on its own, and the URL is not retried.
                runCatching { remoteDataSource.track(url) }
                    .onFailure { Logger.e("NativeAdTracker", it) }
            }
        }
    }
}
