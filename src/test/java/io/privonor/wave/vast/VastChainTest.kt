package io.privonor.wave.vast

import android.app.Activity
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.VideoView
import io.privonor.wave.AdShowDispatcher
import io.privonor.wave.AdWebController
import io.privonor.wave.ListenerPair
import io.privonor.wave.MapHolder
import io.privonor.wave.OmidEventTracker
import io.privonor.wave.OmidSessionManager
import io.privonor.wave.R
import io.privonor.wave.TrackingEventType
import io.privonor.wave.VastAd
import io.privonor.wave.VastAsset
import io.privonor.wave.WaveContext
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorAdShowListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stub.WaveStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * W9, a VAST chain through the public API: the stand-in answers a "wrapper" placement with a
 * Wrapper around an InLine ad with two media files, HTML companions and AdVerifications. The
 * loaded ad's file is the one for the (portrait) screen, the impressions, tracking and click
 * trackers of both levels are merged, the portrait companion carries the wrapper's companion
 * tracker and its end card is prepared in a web controller, and the verification script is kept
 * for the OM session. Shown, the video's OM session gets that script, and the end card shows
 * after the video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.vastchain"])
class VastChainTest {
    private val server = WaveStandInServer().start()

    @After
    fun stop() = server.close()

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun wrappedVastAdIsReadThroughItsChainAndShown() {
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

        // Shown on an online device: the video (5 s) plays, its OM session holds the ad's
        // verification script.
        idleUntil { vast.frameworkDataPair.first?.localPath != null }
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val shown = mutableListOf<String>()
        PrivonorWave.showInterstitialAd(Robolectric.buildActivity(Activity::class.java).setup().get(), "video-wrapper", object : PrivonorAdShowListener {
            override fun onShow() { shown += "shown" }
            override fun onClose() { shown += "closed" }
            override fun onAdExpired() {}
            override fun onError(exception: Exception) { shown += "error" }
        })
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(WaveAdViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val sessions = (WaveContext.omidSessionManager.value as OmidSessionManager).sessionMap.value
        idleUntil { sessions["${ad.id}_NativeVideo"] != null }
        val session = (sessions["${ad.id}_NativeVideo"] as OmidEventTracker).adSession
        val resource = session.context.verificationScriptResources.single()
        assertEquals(listOf("stand-in-omid", server.contentUrl + "omid/verification.js", "placement=video-wrapper"),
            listOf(resource.vendorKey, resource.resourceUrl.toString(), resource.parameters))
        val shadowVideo = Shadow.extract<ShadowVideoView>(screen.findViewById<VideoView>(R.id.privonor_videoView))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(shadowVideo.videoPath), ShadowMediaPlayer.MediaInfo(5000, 0))
        shadowVideo.setDuration(5000)
        val mediaPlayer = MediaPlayer().apply { setDataSource(shadowVideo.videoPath); prepare() }
        shadowVideo.onPreparedListener.onPrepared(mediaPlayer)
        idleUntil { "shown" in shown }

        // After the video (its start and end reach the OM session through the SDK's event bus), the
        // portrait companion's HTML shows in the screen's HTML container.
        shadowVideo.onCompletionListener.onCompletion(mediaPlayer)
        var webView: WebView? = null
        idleUntil { webView = screen.binding.htmlContainer.findWebView(); webView != null }
        val page = shadowOf(webView).lastLoadedUrl
        assertTrue(page, File(URI(page)).readText().contains("portrait end card"))
        shadowOf(webView).webViewClient.onPageFinished(webView, page)
        idleUntil { server.calls("/track/companion-view").isNotEmpty() }
        // The video's start and the shown ad's loaded and impression reach the session on different
        // threads, in either order.
        assertEquals(listOf("start", "loaded", "impressionOccurred", "complete", "finish"), session.events - "start(5000.0, 1.0)")
        assertTrue(session.events.toString(), session.events.indexOf("start(5000.0, 1.0)") in 1..3)
    }

    private fun View.findWebView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findWebView() } }
}
