/*
 * Attaches EngagedClickDetector to a real WebView through its MRAID controller and collects
 * reports through the tracking callback. For a playable creative, a click leads to frame captures
 * that are compared, and a large enough difference is reported. A static creative gets no visual
 * report, but an expand is reported once a waiting window has passed.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.webkit.WebView
import io.bidmachine.iab.mraid.MraidWebViewController
import io.bidmachine.rendering.model.engagedclick.CreativeProfile
import io.bidmachine.rendering.model.engagedclick.CreativeProfileInfo
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction
import io.bidmachine.rendering.model.engagedclick.EngagedClickParams
import io.bidmachine.rendering.model.engagedclick.EngagedClickReport
import io.bidmachine.rendering.model.engagedclick.VisualConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes canvas drawing produce real pixels, which the frame comparison needs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EngagedClickDetectorTest {

    private val reports = mutableListOf<EngagedClickReport>()

    // A creative that shows another colour on every frame, as a playable reacting to a tap does.
    private val webView = object : WebView(RuntimeEnvironment.getApplication()) {
        // Counts the draws, so that each capture gets the opposite colour of the one before it.
        var frame = 0

        override fun onDraw(canvas: Canvas) {
            // Two captures in a row differ on every pixel: red, then blue, then red again.
            canvas.drawColor(if (frame++ % 2 == 0) Color.RED else Color.BLUE)
        }
    }.apply {
        // WebView hands layout to its engine, which the host lacks: the frame is set directly.
        right = 80
        // This sets an 80×60 px frame; with zero size there would be nothing to capture.
        bottom = 60
    }

    private fun detector(profile: CreativeProfile) = EngagedClickDetector.create(
        EngagedClickParams(
            creativeProfileInfo = CreativeProfileInfo(profile, "test"),
            visualConfig = VisualConfig(diffThreshold = 0.5, baselineMultiplier = 3.0),
            engagedClickTrackingObject = { reports += it },
        ),
        MraidWebViewController(webView),
    )

    @Test
    fun clickOnPlayableThatChangesFramesIsReported() {
        detector(CreativeProfile.PLAYABLE).onCreativeClicked()
        // Two seconds of looper time let the delayed captures and the comparison run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(1, reports.size)
        assertEquals(EngagedClickAction.VISUAL_DIFF, reports[0].action)
        // The reported diff must reach the configured diffThreshold of 0.5.
        assertTrue(reports[0].diff!! >= 0.5)
    }

    @Test
    fun staticCreativeGetsNoVisualReportButExpandIsReportedAfterTheWindow() {
        val detector = detector(CreativeProfile.STATIC)
        detector.onCreativeClicked()
        detector.onExpand()
        // At 2400 ms after the click there is still no report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        assertEquals(0, reports.size)

        // At 2600 ms the expand has been reported, so the window ends somewhere between those two
        // points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(EngagedClickAction.EXPAND), reports.map { it.action })
    }
}
