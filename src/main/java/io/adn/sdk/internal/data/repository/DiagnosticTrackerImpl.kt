/*
 * Forwards diagnostic events to RemoteDataSource. The init config's flag is checked on every call,
 * and a failed send is logged instead of thrown, so the failure does not reach the caller.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEvent
import io.adn.sdk.internal.domain.repository.DiagnosticTracker
import io.adn.sdk.internal.domain.repository.SdkConfigRepository

/** Sends diagnostic events to the server while the init config enables them. */
internal class DiagnosticTrackerImpl(
    private val remoteDataSource: RemoteDataSource,
    private val sdkConfigRepository: SdkConfigRepository,
) : DiagnosticTracker {
    override fun trackEvent(event: DiagnosticEvent) {
        if (!sdkConfigRepository.getInitConfig().isDiagnosticEnabled) return
        // The network call blocks the caller's thread.
        runCatching { remoteDataSource.trackEvent(event) }
            .onFailure { Logger.e("DiagnosticTracker", it) }
    }
}
