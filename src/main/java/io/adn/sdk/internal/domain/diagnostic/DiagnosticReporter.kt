/*
 * Receives a diagnostic builder when a step starts, succeeds or fails, and takes in the ad details
 * that later events describe. FullscreenAdImpl sets the placement before calling reportStart, and
 * sets the bid and scene count before calling reportSuccess.
 */
package io.adn.sdk.internal.domain.diagnostic

import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.publisher.AdnAdPlacement

internal interface DiagnosticReporter {
    fun reportEvent(diagnosticEventBuilder: DiagnosticEventBuilder)
    fun reportFailure(diagnosticEventBuilder: DiagnosticEventBuilder, exception: AdException)
    fun reportStart(diagnosticEventBuilder: DiagnosticEventBuilder)
    fun reportSuccess(diagnosticEventBuilder: DiagnosticEventBuilder)
    fun updateAdPlacement(adPlacement: AdnAdPlacement)
    fun updateBidInfo(response: BidResponse)
    fun updateExpectedSceneCount(sceneCount: Int)
    fun updateShowStartedDate()
}
