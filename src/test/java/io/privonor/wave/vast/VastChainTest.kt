package io.privonor.wave.vast

import android.os.Looper
import io.privonor.wave.AdShowDispatcher
import io.privonor.wave.AdWebController
import io.privonor.wave.ListenerPair
import io.privonor.wave.MapHolder
import io.privonor.wave.TrackingEventType
import io.privonor.wave.VastAd
import io.privonor.wave.VastAsset
import io.privonor.wave.WaveContext
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stub.WaveStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * W9, a VAST chain through the public API: the stand-in answers a "wrapper" placement with a
 * Wrapper around an InLine ad with two media files, HTML companions and AdVerifications. The
 * loaded ad's file is the one for the (portrait) screen, the impressions, tracking and click
 * trackers of both levels are merged, the portrait companion carries the wrapper's companion
 * tracker and its end card is prepared in a web controller, and the verification script is kept
 * for the OM session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.vastchain"])
class VastChainTest {
    private val server = WaveStandInServer().start()

    @After
    fun stop() = server.close()

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun wrappedVastAdIsReadThroughItsChain() {
        var ready = false
        PrivonorWave.initialize(RuntimeEnvironment.getApplication(), null as String?) { ready = true }
        idleUntil { ready }
        var loaded: String? = null
        PrivonorWave.loadInterstitialAd("video-wrapper", object : PrivonorAdListener {
            override fun onComplete(placementId: String) { loaded = placementId }
            override fun onError(exception: Exception) { loaded = "error" }
        })
        idleUntil { loaded != null }
        assertEquals("video-wrapper", loaded)
        assertEquals(1, server.calls("/vast/video-wrapper.xml").size)

        val ad = (WaveContext.adShowDispatcher.value as AdShowDispatcher).concurrentRegistry.map.values.single() as VastAd
        val vast = ad.vastTracking
        val track = { event: String -> server.contentUrl + "track/$event?placement=video-wrapper" }
        assertEquals(server.contentUrl + "media/video-wrapper-portrait.mp4", vast.mediaFileUrl)
        assertEquals(setOf(track("impression"), track("wrapper-impression")), vast.impressions)
        assertEquals(setOf(track("start"), track("wrapper-start")), vast.trackingMap[TrackingEventType.START])
        assertEquals(setOf(track("click"), track("wrapper-click")), vast.clicks.secondary)

        val companion = vast.optionPair.first as VastAsset
        assertEquals(server.contentUrl + "creative/landing", companion.name)
        assertEquals(setOf(track("companion-click"), track("wrapper-companion-click")), companion.tags)
        assertEquals(setOf(track("companion-view")), companion.type[TrackingEventType.CREATIVE_VIEW])
        assertTrue(vast.optionPair.second is VastAsset)
        idleUntil { (WaveContext.mapHolder.value as MapHolder).map[ad.id] != null }
        assertTrue(((WaveContext.mapHolder.value as MapHolder).map[ad.id] as ListenerPair<*, *>).first is AdWebController)

        val script = vast.verifications.single()
        assertEquals("stand-in-omid", script.vendorKey)
        assertEquals(server.contentUrl + "omid/verification.js", script.url)
        assertEquals("placement=video-wrapper", script.parameters)
    }
}
