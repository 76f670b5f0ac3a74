/*
 * Sends ad diagnostic events to a tracker, filling each event builder from a shared cache that the
 * update methods write into. Start, success and failure reports go through report, which gates
 * each one on the builder's reportState and then runs the work on a background coroutine.
 * reportEvent skips that path and fills and sends on the caller's thread. The cache values reach
 * an event only when updateData runs for it. AdLoading and FullscreenSceneShow builders also get
 * the current thermal state attached.
 */
package io.adn.sdk.internal.domain.diagnostic

import io.adn.sdk.internal.common.utils.utcNow
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.analytics.DiagnosticAdCache
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.model.analytics.DiagnosticReportState
import io.adn.sdk.internal.domain.repository.DeviceMetricsRepository
import io.adn.sdk.internal.domain.repository.DiagnosticTracker
import io.adn.sdk.publisher.AdnAdPlacement

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class DiagnosticReporterImpl(
    private val tracker: DiagnosticTracker,
    private val cache: DiagnosticAdCache,
    private val deviceMetricsRepository: DeviceMetricsRepository,
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : DiagnosticReporter {
    /**
     * The checks run on the caller's thread, while the new state, cache data and callback are
     * applied inside the launched coroutine.
     */
    private fun report(
        builder: DiagnosticEventBuilder,
        expectedState: DiagnosticReportState?,
        newState: DiagnosticReportState,
        block: () -> Unit,
    ) {
        // Without an else branch, control falls through to launch when neither check returns. For
        // example, reportStart on a builder at None passes, but on one already at Start it stops
        // at the first check.
        when {
            // Skip when the current state isn't the expected one.
            expectedState != null && builder.reportState != expectedState -> {
                return
            }

            // Don't call callback for duplicated states.
            builder.reportState == newState -> {
                return
            }
        }
        // Any Throwable from updateData, enrichment or tracking is swallowed, so the caller never
        // sees it. By then reportState is already newState, so a repeat call with the same state
        // is dropped as a duplicate.
        scope.launch {
            try {
                builder.reportState = newState
                builder.updateData(cache)
                block()
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Only these two builder types get the thermal state; every other type is sent without it.
     */
    private fun shouldIncludeDeviceMetrics(diagnosticEventBuilder: DiagnosticEventBuilder): Boolean {
        return when (diagnosticEventBuilder) {
            is DiagnosticEventBuilder.AdLoading -> true
            is DiagnosticEventBuilder.FullscreenSceneShow -> true
            else -> false
        }
    }

    /**
     * Report the diagnostic events.
     */
    override fun reportEvent(diagnosticEventBuilder: DiagnosticEventBuilder) {
        // There is no state check, coroutine or catch here: an exception from updateData or
        // trackEvent reaches the caller, and reportState is left as it was.
        diagnosticEventBuilder.updateData(cache)
        tracker.trackEvent(diagnosticEventBuilder.build())
    }

    /**
     * With a null expected state, a failure can end a builder from None or Start, so it can be
     * reported without a prior start.
     */
    override fun reportFailure(
        diagnosticEventBuilder: DiagnosticEventBuilder,
        exception: AdException,
    ) {
        report(diagnosticEventBuilder, null, DiagnosticReportState.End) {
            if (shouldIncludeDeviceMetrics(diagnosticEventBuilder)) {
                diagnosticEventBuilder.enrichWithThermalState(deviceMetricsRepository.getCurrentThermalState())
            }
            tracker.trackEvent(diagnosticEventBuilder.buildFailure(exception))
        }
    }

    override fun reportStart(diagnosticEventBuilder: DiagnosticEventBuilder) {
        report(diagnosticEventBuilder, DiagnosticReportState.None, DiagnosticReportState.Start) {
            if (shouldIncludeDeviceMetrics(diagnosticEventBuilder)) {
                diagnosticEventBuilder.enrichWithThermalState(deviceMetricsRepository.getCurrentThermalState())
            }
            tracker.trackEvent(diagnosticEventBuilder.buildStart())
        }
    }

    /**
     * This shares the End state with reportFailure, so once either one has run, a later call to
     * the other is dropped.
     */
    override fun reportSuccess(diagnosticEventBuilder: DiagnosticEventBuilder) {
        report(diagnosticEventBuilder, null, DiagnosticReportState.End) {
            if (shouldIncludeDeviceMetrics(diagnosticEventBuilder)) {
                diagnosticEventBuilder.enrichWithThermalState(deviceMetricsRepository.getCurrentThermalState())
            }
            tracker.trackEvent(diagnosticEventBuilder.buildSuccess())
        }
    }

    /**
     * Each update method writes only to the shared cache. The value appears in events once a later
     * report or reportEvent calls updateData.
     */
    override fun updateAdPlacement(adPlacement: AdnAdPlacement) {
        cache.adPlacement = adPlacement
    }

    override fun updateBidInfo(response: BidResponse) {
        // Only bidExtra is copied from the response; the rest of it is not kept.
        cache.bidExtra = response.bidExtra
    }

    override fun updateExpectedSceneCount(sceneCount: Int) {
        cache.expectedSceneCount = sceneCount
    }

    override fun updateShowStartedDate() {
        // The time is taken when this method is called, not when an event is later built or sent.
        cache.showStartDate = utcNow()
    }
}
