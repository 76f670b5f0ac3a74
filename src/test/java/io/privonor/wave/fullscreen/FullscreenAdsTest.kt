/*
 * Exercises PrivonorWave's fullscreen load, availability and show calls against a
 * WaveStandInServer, following each ad from its RequestAd through the ad screen to the calls the
 * server records afterwards. Both listeners append to one events list, so a test checks the order
 * of load and show callbacks as one sequence. Helpers drive what Robolectric does not: runAdScreen
 * finds the creative's WebView and reports its page finished, showVast gives the screen's video a
 * duration and fires its player callbacks, and close clicks the close icon and ends the lifecycle.
 * Waits go through idleUntil, which can also move the looper's clock for retries and playback
 * checks.
 */
package io.privonor.wave.fullscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.VideoView
import io.privonor.wave.AdRequest2
import io.privonor.wave.ButtonAction
import io.privonor.wave.ConcurrentRegistry
import io.privonor.wave.DspRequestMessage
import io.privonor.wave.JsBridge
import io.privonor.wave.MediationAdConfig
import io.privonor.wave.R
import io.privonor.wave.ServiceLocator
import io.privonor.wave.VastAd
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stub.WaveStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * W2/W3 through the public API against the stand-in SSP: a load sends RequestAd and prepares the
 * creative (MRAID: the placement names it; else VAST), the ad is then available; its show starts
 * the ad screen, the creative's page end (the video's start) tells the listener shown, and closing
 * the screen (the video's end) tells it closed (a rewarded ad's reward first, with the server's
 * amount); the used ad is gone and a second show gives onError.
 * A refused load reaches the load listener after its retries; an expired ad is not shown. The
 * container keeps the application and the server of its first start, so each test names an
 * instrumented package of its own (a sandbox each).
 */
@RunWith(RobolectricTestRunner::class)
class FullscreenAdsTest {
    private lateinit var server: WaveStandInServer
    private lateinit var activity: Activity
    /**
     * Shared by both listeners and asserted as a whole, so a callback heard twice or out of order
     * fails the test; tests clear it before the step they check.
     */
    private val events = mutableListOf<String>()

    private val loadListener = object : PrivonorAdListener {
        override fun onComplete(placementId: String) { events += "loaded:$placementId" }
        override fun onError(exception: Exception) { events += "loadError" }
    }

    private val showListener = object : PrivonorRewardedAdShowListener {
        override fun onShow() { events += "shown" }
        override fun onClose() { events += "closed" }
        override fun onAdExpired() { events += "expired" }
        override fun onError(exception: Exception) { events += "showError" }
        override fun onAdRewarded(rewardAmount: Float) { events += "rewarded:$rewardAmount" }
    }

    @Before
    fun start() {
        server = WaveStandInServer().start()
        val app = RuntimeEnvironment.getApplication()
        // Writes the TCF gdprApplies key as 0, marking GDPR as not applying, into the app's
        // default preferences before the SDK is initialized.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        // The device is online: the show checks the active network for internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaches the capabilities to the active network itself, so a lookup of that network
        // finds internet access.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        var ready = false
        // Initialized with no user id; the listener sets ready, and the wait below runs the looper
        // until it has.
        PrivonorWave.initialize(app, null as String?) { ready = true }
        idleUntil { ready }
        // A plain activity, fully set up, serves as the host that every show is called from.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() = server.close()

    /**
     * gRPC method paths the show reports to, matched against the paths the server recorded.
     */
    private companion object {
        const val NOTIFY = "/event_tracker.service.v1.EventTrackerService/Notify"
        const val S2S_VIEW = "/s2s_wrapper.service.v1.S2SWrapperService/View"
        const val INSPECT = "/inspect.service.v1.InspectService/LogEvent"
        const val BILLING = "/billing_tracker.service.v1.BillingTrackerService/Notify"
    }

    /** Runs the main looper until [condition]; with a [step], its clock moves on that much a turn. */
    private fun idleUntil(step: Duration = Duration.ZERO, condition: () -> Boolean) {
        // With the default zero step, only tasks already due run; a 100 ms step over 10 turns
        // moves the looper's clock 1 s. The 20 s limit is wall time, and the timeout message lists
        // the events heard so far.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; events $events")
            shadowOf(Looper.getMainLooper()).idleFor(step)
            // The sleep lets network and download threads make progress between looper turns.
            Thread.sleep(10)
        }
    }

    /** The ad screen the show started. */
    private fun startedScreen(): ActivityController<WaveAdViewActivity> {
        val app = RuntimeEnvironment.getApplication()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Taking the intent removes it from the started list, so the next call waits for a newer
        // one.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WaveAdViewActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WaveAdViewActivity::class.java, intent).setup()
    }

    /**
     * Runs the ad screen the show started: the host's WebView ends the creative's page (Robolectric
     * does not load it), the listener is told shown, [onShown] acts on the shown page, then the
     * user closes the screen.
     */
    private fun runAdScreen(onShown: (WebView) -> Unit = {}) {
        val screen = startedScreen()
        var webView: WebView? = null
        idleUntil { webView = webViewIn(screen.get().window.decorView); webView != null }
        // Reported by hand with the URL last given to the WebView, as if its page had finished
        // loading.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        idleUntil { "shown" in events }
        // onShown runs only after the listener heard shown, so its actions act on a displayed
        // creative.
        onShown(webView!!)
        close(screen)
    }

    /** The user closes the screen with its close button; the screen ends. */
    private fun close(screen: ActivityController<WaveAdViewActivity>) {
        // The click goes to the icon view inside the binding's close button; the screen then
        // finishes by itself, which the wait below sees.
        screen.get().binding.closeButton.findViewById<View>(R.id.close_icon)!!.performClick()
        idleUntil { screen.get().isFinishing }
        // Finishing does not advance the controller's lifecycle, so pause, stop and destroy are
        // run here; the closed event is expected after them.
        screen.pause().stop().destroy()
    }

    /**
     * Waits for the loaded VAST ad (its media file is downloaded with it) and shows it with [show];
     * the screen's video, 5 s long, is prepared and starts unless [start] is false.
     */
    private fun showVast(start: Boolean = true, show: () -> Unit): Pair<ActivityController<WaveAdViewActivity>, MediaPlayer> {
        idleUntil { events.isNotEmpty() }
        // The single ad in the ad store's registry; single() fails if the load kept none or more
        // than one, and the cast fails for an ad that is not VAST.
        val ad = (ServiceLocator.adStore.value as ConcurrentRegistry).map.values.single() as VastAd
        val pair = ad.vastTracking.frameworkDataPair
        // Waits until every present media file of the tracking pair has a local path, that is,
        // until its download has finished.
        idleUntil { listOfNotNull(pair.first, pair.second).all { it.localPath != null } }
        // Clearing here leaves only the show's own callbacks in events.
        events.clear()
        show()
        val screen = startedScreen()
        val shadowVideo = Shadow.extract<ShadowVideoView>(screen.get().findViewById<VideoView>(R.id.privonor_videoView))
        // Registers a 5000 ms duration with no preparation delay for the video's path, so a player
        // given that path prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(shadowVideo.videoPath), ShadowMediaPlayer.MediaInfo(5000, 0))
        shadowVideo.setDuration(5000)
        // A separate player on the same path, passed to the video's listeners as the player they
        // fire for.
        val mediaPlayer = MediaPlayer().apply { setDataSource(shadowVideo.videoPath); prepare() }
        // With start false, the prepared callback never fires, so the video stays unstarted, as
        // the error test needs.
        if (start) shadowVideo.onPreparedListener.onPrepared(mediaPlayer)
        return screen to mediaPlayer
    }

    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.fullscreen.interstitial"])
    fun interstitialLoadsShowsAndCloses() {
        PrivonorWave.loadInterstitialAd("inter-mraid-1", loadListener)
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("loaded:inter-mraid-1"), events)
        // The server saw exactly one RequestAd, and its placement id is the one loaded.
        assertEquals("inter-mraid-1", server.calls(WaveStandInServer.REQUEST_AD).single().decode(AdRequest2.ADAPTER).placementId)
        assertTrue(PrivonorWave.isInterstitialAdAvailable("inter-mraid-1"))

        PrivonorWave.showInterstitialAd(activity, "inter-mraid-1", showListener)
        runAdScreen()
        idleUntil { "closed" in events }
        assertEquals(listOf("loaded:inter-mraid-1", "shown", "closed"), events)
        // Showing used up the ad, so it is no longer available for its placement.
        assertFalse(PrivonorWave.isInterstitialAdAvailable("inter-mraid-1"))

        // The ad was used: a second show has none.
        events.clear()
        PrivonorWave.showInterstitialAd(activity, "inter-mraid-1", showListener)
        idleUntil { events.isNotEmpty() }
        // Only showError is heard: the failing show reports neither shown nor closed.
        assertEquals(listOf("showError"), events)
    }

    /**
     * A click on the shown creative (its mraid.open calls the page's Privonor bridge) is sent to
     * the event tracker as a CLICK and to the S2S wrapper, and opens the clicked page.
     */
    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.fullscreen.click"])
    fun aClickOnTheShownCreativeIsTrackedAndOpensItsPage() {
        PrivonorWave.loadInterstitialAd("inter-mraid-click", loadListener)
        idleUntil { events.isNotEmpty() }
        PrivonorWave.showInterstitialAd(activity, "inter-mraid-click", showListener)
        val landing = server.contentUrl + "creative/landing"
        var opened: Intent? = null
        runAdScreen { webView ->
            (shadowOf(webView).getJavascriptInterface("Privonor") as JsBridge).onClick(landing)
            // The clicked page opens as a started activity; its intent is captured and consumed.
            idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
            // Waits inside onShown so the tracking calls are made while the screen is still up.
            idleUntil { server.calls(NOTIFY).isNotEmpty() && server.calls(WaveStandInServer.S2S_CLICK).isNotEmpty() }
        }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(landing, opened!!.dataString)
        // Waits until a Notify body, decoded as DspRequestMessage, carries ButtonAction.CLICK in
        // its device field.
        idleUntil { ButtonAction.CLICK in server.calls(NOTIFY).map { it.decode(DspRequestMessage.ADAPTER).device } }
        assertEquals(1, server.calls(WaveStandInServer.S2S_CLICK).size)
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.fullscreen.rewarded"])
    fun rewardedIsShownOnlyThroughTheRewardedCall() {
        PrivonorWave.loadRewardedAd("rewarded-mraid-1", loadListener)
        idleUntil { events.isNotEmpty() }
        assertTrue(PrivonorWave.isRewardedAdAvailable("rewarded-mraid-1"))
        // A rewarded ad is available only through the rewarded query, even for the same placement.
        assertFalse(PrivonorWave.isInterstitialAdAvailable("rewarded-mraid-1"))

        // The interstitial call refuses a rewarded ad and leaves it ready.
        events.clear()
        PrivonorWave.showInterstitialAd(activity, "rewarded-mraid-1", showListener)
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("showError"), events)
        // The refused show left the ad in place, so the rewarded show below still finds it.
        assertTrue(PrivonorWave.isRewardedAdAvailable("rewarded-mraid-1"))

        events.clear()
        PrivonorWave.showRewardedAd(activity, "rewarded-mraid-1", showListener)
        runAdScreen()
        idleUntil { "closed" in events }
        // The reward of 10.0 is heard between shown and closed, so it comes before the close.
        assertEquals(listOf("shown", "rewarded:10.0", "closed"), events)
    }

    /**
     * A VAST rewarded ad: its video's start tells the listener shown, its end rewards and ends the
     * screen. The stand-in receives the VAST trackers, the event tracker's Notify, the S2S view,
     * inspect and billing calls.
     */
    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.fullscreen.vast"])
    fun vastRewardedIsShownRewardedAndClosed() {
        PrivonorWave.loadRewardedAd("rewarded-vast-1", loadListener)
        val (screen, mediaPlayer) = showVast { PrivonorWave.showRewardedAd(activity, "rewarded-vast-1", showListener) }
        idleUntil { "shown" in events }
        val videoView = screen.get().findViewById<VideoView>(R.id.privonor_videoView)!!
        // The player's clock passes a quarter, then three quarters of the 5 s video.
        videoView.seekTo(1300)
        idleUntil(Duration.ofMillis(100)) { server.calls("/track/firstQuartile").isNotEmpty() }
        videoView.seekTo(3800)
        idleUntil(Duration.ofMillis(100)) { server.calls("/track/thirdQuartile").isNotEmpty() }
        // The completion callback ends the video; the screen then finishes by itself.
        Shadow.extract<ShadowVideoView>(videoView).onCompletionListener.onCompletion(mediaPlayer)
        idleUntil { screen.get().isFinishing }
        screen.pause().stop().destroy()
        idleUntil { "closed" in events }
        assertEquals(listOf("shown", "rewarded:10.0", "closed"), events)
        for (path in listOf("impression", "creativeView", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete").map { "/track/$it" } +
            listOf(NOTIFY, S2S_VIEW, INSPECT, BILLING)) {
            // Each path is waited for rather than asserted at once, since the calls may arrive
            // after the close; a path that is never called times the test out.
            idleUntil { server.calls(path).isNotEmpty() }
        }
    }

    /** A VAST ad whose player fails before its video starts: the listener hears the show failure. */
    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.fullscreen.vasterror"])
    fun aVastPlayerErrorFailsTheShow() {
        PrivonorWave.loadInterstitialAd("inter-vast-error", loadListener)
        // start is false, so the video is never reported prepared and the error arrives before any
        // playback.
        val (screen, mediaPlayer) = showVast(start = false) { PrivonorWave.showInterstitialAd(activity, "inter-vast-error", showListener) }
        val videoView = screen.get().findViewById<VideoView>(R.id.privonor_videoView)!!
        Shadow.extract<ShadowVideoView>(videoView).onErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        idleUntil { "showError" in events && screen.get().isFinishing }
        assertEquals(listOf("showError"), events)
        // No impression was tracked, because the video never started.
        assertEquals(emptyList<Any>(), server.calls("/track/impression"))
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.fullscreen.nofill"])
    fun aRefusedRequestIsRetriedThenReachesTheLoadListener() {
        // Replaces the RequestAd answer: check throws for the refused placement, which the server
        // answers as an error, while every other placement still gets the usual answer.
        server.answer(WaveStandInServer.REQUEST_AD, AdRequest2.ADAPTER, MediationAdConfig.ADAPTER) {
            check(it.placementId != "inter-nofill") { "no fill" }
            server.answers.requestAd(it)
        }
        // The load starts here; the retries wait 1 + 2 + 4 = 7 s of looper time, which the 500 ms
        // steps below cover in about 14 turns.
        PrivonorWave.loadInterstitialAd("inter-nofill", loadListener)
        // The refusal (INTERNAL) is tried again three times, 1, 2 and 4 s apart on the main looper.
        idleUntil(Duration.ofMillis(500)) { events.isNotEmpty() }
        assertEquals(listOf("loadError"), events)
        // One first try plus three retries makes four RequestAd calls.
        assertEquals(4, server.calls(WaveStandInServer.REQUEST_AD).size)
        assertFalse(PrivonorWave.isInterstitialAdAvailable("inter-nofill"))
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.fullscreen.expired"])
    fun anExpiredAdIsNotShown() {
        // Long enough for the load to end (an ad already expired then is loaded again) under load.
        server.answers.ttlSeconds = 3
        // The server's answers now carry a 3 s time to live for this load.
        PrivonorWave.loadRewardedAd("rewarded-mraid-ttl", loadListener)
        idleUntil { events.isNotEmpty() }
        assertTrue(PrivonorWave.isRewardedAdAvailable("rewarded-mraid-ttl"))
        // The ad's time to live is counted on the wall clock.
        Thread.sleep(3_100)
        // 3.1 s of real sleep puts the ad past its 3 s time to live, so it no longer counts as
        // available.
        assertFalse(PrivonorWave.isRewardedAdAvailable("rewarded-mraid-ttl"))

        events.clear()
        PrivonorWave.showRewardedAd(activity, "rewarded-mraid-ttl", showListener)
        idleUntil { events.isNotEmpty() }
        // An expired ad reports expired and then showError, in that order.
        assertEquals(listOf("expired", "showError"), events)
        // No ad screen was started for the expired ad.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
