/*
 * Detects engaged clicks on an ad WebView in two ways: semantic actions such as expand and
 * collapse are reported once a fixed interaction window has passed, and, for playable-like
 * profiles, a click starts a visual check that compares screenshots against motion measured
 * beforehand. startVisualDetect launches an ambient sampling job that stores the largest
 * frame-to-frame diff in currentDiff and a short-interval diff in baselineDiff, and runVisualPhase
 * later reads both as baselines. Every coroutine runs in one scope on Dispatchers.Main.immediate.
 * The WebView is held weakly and set only by create, so an instance built otherwise skips the
 * visual path.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import io.bidmachine.iab.mraid.MraidWebViewController
import io.bidmachine.rendering.internal.Logger
import io.bidmachine.rendering.model.engagedclick.CreativeProfile
import io.bidmachine.rendering.model.engagedclick.CreativeProfileInfo
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction
import io.bidmachine.rendering.model.engagedclick.EngagedClickParams
import io.bidmachine.rendering.model.engagedclick.EngagedClickReport
import io.bidmachine.rendering.model.engagedclick.VisualConfig
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class EngagedClickDetector(
    private val params: EngagedClickParams,
    private val visualDiffEngine: VisualDiffEngine = DefaultVisualDiffEngine(params)
) {

    /**
     * A null or non-positive configured window falls back to 2500 ms.
     */
    private val interactionWindowMs: Long = params.interactionWindowMs?.takeIf { it > 0 } ?: 2500L

    /**
     * Semantic report jobs are kept so that external navigation can cancel any that have not fired
     * yet.
     */
    private val pendingJobs = mutableListOf<Job>()
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. After release cancels
     * this scope, later launches never run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var visualDetectJob: Job? = null
    private var visualClickJob: Job? = null
    /**
     * visualDetectStarted makes startVisualDetect one-shot. ambientRestarted allows at most one
     * ambient restart after a reload-sized diff.
     */
    private val visualDetectStarted = AtomicBoolean(false)
    private val ambientRestarted = AtomicBoolean(false)

    private var webViewRef: WeakReference<WebView>? = null

    var creativeProfileInfo: CreativeProfileInfo = params.creativeProfileInfo

    /**
     * currentDiff holds the maximum ambient diff between shots taken 250 ms apart. baselineDiff
     * holds the diff between two shots taken 50 ms apart.
     */
    private var currentDiff = 0.0
    private var baselineDiff = 0.0

    /**
     * Set once a VISUAL_DIFF report is sent and never reset here, so the visual path reports at
     * most once per instance.
     */
    private var visualReported = false

    private val playableProfiles = listOf(
        CreativeProfile.PLAYABLE,
        CreativeProfile.LIKELY_PLAYABLE,
        CreativeProfile.INTERACTIVE_HTML
    )

    /**
     * Each call launches its own delayed job, so repeated calls produce repeated reports.
     * reactionMs is measured after the delay, so it is at least the window length.
     */
    fun scheduleSemanticReport(engagedClickAction: EngagedClickAction) {
        Logger.log(TAG, "scheduleSemanticReport: ${engagedClickAction.value}")

        val clickStart = SystemClock.elapsedRealtime()

        // Drops finished jobs so the list does not grow across many schedules.
        pendingJobs.removeAll { it.isCompleted }

        val job = scope.launch {
            delay(interactionWindowMs.toDuration(DurationUnit.MILLISECONDS))

            reportEngagedClick(
                EngagedClickReport(
                    engagedClickAction,
                    creativeProfileInfo.creativeProfile,
                    creativeProfileInfo.profileSource,
                    null,
                    null,
                    reactionMs = SystemClock.elapsedRealtime() - clickStart
                )
            )

            Logger.log(TAG, "endInteractionWindow: ${engagedClickAction.value}")
        }

        pendingJobs.add(job)
    }

    /**
     * Stops the click-time visual phase and unfired semantic reports. The ambient sampling job is
     * left running.
     */
    fun onExternalNavigation(url: String) {
        Logger.log(TAG, "External navigation detected: $url")
        cancelVisualJob()
        cancelPendingJobs()
    }

    /**
     * Cancelling the scope also stops the ambient job and any delayed reports.
     */
    fun release() {
        scope.cancel()

        visualDetectJob = null
        visualClickJob = null
        pendingJobs.clear()

        webViewRef?.clear()
        webViewRef = null
    }

    fun onCollapse() {
        cancelVisualJob()
        scheduleSemanticReport(EngagedClickAction.COLLAPSE)
    }

    fun onExpand() {
        cancelVisualJob()
        scheduleSemanticReport(EngagedClickAction.EXPAND)
    }

    /**
     * The guards run in order: a visual config must exist, the profile must be playable-like,
     * nothing may have been reported yet, no phase may be active, and a live WebView must be
     * present.
     */
    fun onCreativeClicked() {

        val visualConfig = params.visualConfig ?: return
        Logger.log(TAG, "Creative clicked")

        if (creativeProfileInfo.creativeProfile !in playableProfiles) return

        if (visualReported) {
            Logger.log(TAG, "Visual path already reported in this phase, input ignored")
            return
        }

        // A click during an active phase is dropped rather than restarting the measurement.
        if (visualClickJob?.isActive == true) return

        val webView = getWebView() ?: return

        val clickStart = SystemClock.elapsedRealtime()

        visualClickJob = scope.launch {
            runVisualPhase(webView, visualConfig, clickStart)
        }
    }

    private suspend fun runVisualPhase(
        webView: View,
        visualConfig: VisualConfig,
        clickStart: Long
    ) {

        val interactiveBaseline = currentDiff
        val staticBaseline = baselineDiff

        // If the multiplier times the ambient maximum exceeds 1.0, two shots 50 ms apart are
        // compared against the static baseline instead. For example, multiplier 3 with currentDiff
        // 0.4 gives 1.2, so baseline mode is used.
        val useBaselineMode = visualConfig.baselineMultiplier * interactiveBaseline > 1.0

        var diff: Double

        val baseline: Double

        delay(100.milliseconds)

        val firstBitmap = visualDiffEngine.captureBitmap(webView) ?: return

        if (useBaselineMode) {

            delay(50.milliseconds)
            val secondBitmap = visualDiffEngine.captureBitmap(webView) ?: return

            diff = visualDiffEngine.computeDiff(firstBitmap, secondBitmap)

            baseline = staticBaseline
        } else {

            var previous = firstBitmap
            var maxDiff = 0.0

            // Takes three samples 250 ms apart. A failed capture skips that sample but keeps the
            // previous bitmap. If every capture fails, diff stays 0.
            repeat(3) {
                delay(250.milliseconds)

                val current = visualDiffEngine.captureBitmap(webView) ?: return@repeat
                val d = visualDiffEngine.computeDiff(previous, current)

                Logger.log(TAG, "postClick phase computed diff=$d")

                if (d > maxDiff) maxDiff = d
                previous = current
            }

            diff = maxDiff

            baseline = interactiveBaseline
        }

        Logger.log(TAG, "postClick Phase finished. diff=$diff")

        val passesThreshold = diff >= visualConfig.diffThreshold

        val passesBaseline = diff >= visualConfig.baselineMultiplier * baseline

        // For example, with threshold 0.1, multiplier 2, baseline 0.05 and diff 0.12, the check
        // gives 0.12 ≥ 0.1 and 0.12 ≥ 0.1, so a report is sent.
        if (passesThreshold && passesBaseline) {
            Logger.log(TAG, "EngagedClick reported")

            visualReported = true

            reportEngagedClick(
                EngagedClickReport(
                    EngagedClickAction.VISUAL_DIFF,
                    creativeProfileInfo.creativeProfile,
                    creativeProfileInfo.profileSource,
                    diff,
                    baseline,
                    reactionMs = SystemClock.elapsedRealtime() - clickStart
                )
            )
        }
    }

    fun startVisualDetectIfEligible() {

        if (creativeProfileInfo.creativeProfile in playableProfiles) {
            Logger.log(TAG, "visualDetect start() PROFILE IS: ${creativeProfileInfo.creativeProfile}")
            startVisualDetect()
        }
    }


    /**
     * The one-shot flag is set only after the config and WebView checks pass, so an early return
     * does not use up the single start.
     */
    fun startVisualDetect() {

        if (params.visualConfig == null) return

        val webView = getWebView() ?: return

        if (!visualDetectStarted.compareAndSet(false, true)) return

        Logger.log(TAG, "startVisualDetect profile: ${creativeProfileInfo.creativeProfile}")

        currentDiff = 0.0
        baselineDiff = 0.0

        visualDetectJob = launchAmbientPhase(
            webView,
            300L
        )
    }

    private fun launchAmbientPhase(
        webView: View,
        interval: Long
    ): Job = scope.launch {

        delay(interval.toDuration(DurationUnit.MILLISECONDS))

        // A failed first capture ends the job and leaves both diffs at 0.
        val prev = visualDiffEngine.captureBitmap(webView) ?: return@launch
        Logger.log(TAG, "ambient phase base Shot")
        // This child runs alongside the sampling loop, so baselineDiff is filled in about 50 ms
        // after the first shot.
        launch {
            delay(50.milliseconds)
            val base = visualDiffEngine.captureBitmap(webView)
            if (base != null) {
                baselineDiff = visualDiffEngine.computeDiff(prev, base)
            }
        }

        var previous: Bitmap = prev

        repeat(AMBIENT_WINDOW_MAX_SAMPLES) {

            delay(250.milliseconds)

            val current = visualDiffEngine.captureBitmap(webView) ?: return@repeat
            val diff = visualDiffEngine.computeDiff(previous, current)

            Logger.log(TAG, "ambient phase computed diff=$diff")

            // A diff of 0.9 or more counts as a creative reload and triggers a fresh ambient
            // phase, but only once. Later large diffs just feed the maximum.
            if (diff >= CREATIVE_RELOAD_THRESHOLD) {
                if (ambientRestarted.compareAndSet(false, true)) {
                    Logger.log(TAG, "ambient phase RESTARTED")
                    startAmbientPhase()
                    return@launch
                }
            }

            if (diff > currentDiff) currentDiff = diff
            previous = current
        }
    }

    /**
     * Cancels the current ambient job, which is the caller itself, so the caller must return right
     * after. Both diffs are reset, and the new job starts after only 50 ms.
     */
    private fun startAmbientPhase() {

        val webView = getWebView() ?: return

        visualDetectJob?.cancel()
        visualDetectJob = null

        currentDiff = 0.0
        baselineDiff = 0.0

        visualDetectJob = launchAmbientPhase(
            webView,
            AMBIENT_POLL_INTERVAL_MS
        )
    }

    private fun getWebView(): WebView? {
        return webViewRef?.get()
    }

    private fun cancelVisualJob() {
        visualClickJob?.cancel()
        visualClickJob = null
    }

    private fun reportEngagedClick(report: EngagedClickReport) {
        Logger.log(TAG, "reportEngagedClick: $report")
        params.engagedClickTrackingObject?.reportEngagedClick(report)
    }

    private fun cancelPendingJobs() {
        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()
    }

    companion object Factory {

        private const val TAG = "EngagedClick"
        private const val AMBIENT_POLL_INTERVAL_MS = 50L
        private const val AMBIENT_WINDOW_MAX_SAMPLES = 6
        private const val CREATIVE_RELOAD_THRESHOLD = 0.9

        /**
         * The only place that sets webViewRef, pointing it at the controller's MRAID WebView.
         */
        fun create(
            engagedClickParams: EngagedClickParams,
            mraidWebViewController: MraidWebViewController): EngagedClickDetector{
            val instance = EngagedClickDetector(engagedClickParams)

            instance.webViewRef = WeakReference(mraidWebViewController.mraidWebView)

            return instance
        }

    }

}
