/*
 * Drives banner ads end to end under Robolectric. Before each test the SDK is initialized. Each
 * test then loads banners, either through a layout built from attributes or through PrivonorWave's
 * calls, and waits for listener callbacks and for the requests WaveStandInServer records. All
 * waiting goes through waitFor, which advances the main looper in small virtual steps while real
 * time passes, so background network work can finish. Listener callbacks append words to events,
 * which until and the refresh counts read, and requests decodes the server's recorded RequestAd
 * calls for one placement. One server serves every test, so each test uses a placement id of its
 * own, and some tests replace the server's RequestAd answer to shape the response.
 */
package io.privonor.wave.sdk.banner

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import io.privonor.wave.AdRequest2
import io.privonor.wave.MediationAdConfig
import io.privonor.wave.R
import io.privonor.wave.ReloadAction
import io.privonor.wave.ServiceRegistry
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.sdk.banner.ui.PrivonorBannerLayout
import io.privonor.wave.stub.WaveStandInServer
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W4 banners from the SDK's start (PrivonorWave.initialize, which registers the Privonor banner
 * adapter), against the loopback stand-in server: a PrivonorBannerLayout's XML attributes become
 * the placement and size of the RequestAd and the answer is loaded into the banner's web view;
 * PrivonorWave's banner calls load a banner over the activity, show, hide and destroy it; a link
 * clicked in it is opened; each auto refresh shows the next ad in the banner's view, and a stopped
 * one requests nothing until it is started; a failed request reaches the listener, and a shown
 * banner whose next ad fails asks again after the refresh interval. The SDK starts
 * once per process: a sandbox of its own, whose tests share one stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.bannerjobs"])
class BannerJobsTest {
    /**
     * Built by setup() in start, so banners have a resumed activity to attach their views to.
     */
    private lateinit var activity: Activity
    /**
     * Ordered log of every callback word; tests check membership with until and count repeats such
     * as "loaded" to follow refreshes.
     */
    private val events = mutableListOf<String>()

    /**
     * One word per callback: two loads make two "loaded" entries, which is how the refresh tests
     * tell a first ad from the next.
     */
    private val listener = object : PrivonorBannerAdListener {
        override fun onBannerAdLoaded() { events += "loaded" }
        override fun onBannerAdLoadFailed(privonorException: Exception) { events += "failed" }
        override fun onBannerAdShown() { events += "shown" }
        override fun onBannerAdDismissed() { events += "dismissed" }
    }

    @Before
    fun start() {
        // Reading the lazy companion property starts the shared server on the first test, before
        // PrivonorWave.initialize runs; later tests reuse the same running instance.
        server
        PrivonorWave.initialize(RuntimeEnvironment.getApplication(), initListener = PrivonorInitializationListener { events += "started" })
        until("started")
        // setup() runs the activity through create, start and resume before any banner view is
        // added to it.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Decodes every recorded RequestAd body with AdRequest2.ADAPTER and keeps one placement's
     * requests, so calls from other tests on the shared server never enter a count.
     */
    private fun requests(placement: String) = server.calls(WaveStandInServer.REQUEST_AD)
        .map { it.decode(AdRequest2.ADAPTER) }
        .filter { it.placementId == placement }

    /**
     * Builds the attributes XML inflation would pass and sets the layout as the content view, so
     * it is attached to the window before it loads or shows.
     */
    private fun layoutFromXml(placement: String, size: String): PrivonorBannerLayout {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.placementId, placement)
            .addAttribute(R.attr.bannerSize, size)
            .build()
        return PrivonorBannerLayout(activity, attrs).also { activity.setContentView(it) }
    }

    private fun until(what: String) = waitFor { what in events }

    /**
     * Waits until the container's first child is a WebView, then returns it.
     */
    private fun shownView(container: ViewGroup): WebView {
        waitFor { container.getChildAt(0) is WebView }
        return container.getChildAt(0) as WebView
    }

    /**
     * Polls for up to 20 s of real time. Each turn advances the main looper by 10 ms of virtual
     * time and then sleeps 10 ms, so both posted work and background threads get to run.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // The main clock moves no faster than real time, so a slow answer can't let the next
            // auto refresh (60 s by default) run while a test waits for a request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        // On timeout the message lists every callback seen, which shows how far the banner got.
        throw AssertionError("not so; events: $events")
    }

    @Test
    fun aLayoutFromXmlLoadsItsPlacementAndSizeIntoTheBannerWebView() {
        val layout = layoutFromXml("banner-xml", "MREC")
        layout.load(listener)
        until("loaded")
        // single() also proves that loading sent exactly one request for this placement.
        val request = requests("banner-xml").single()
        // The MREC size attribute arrives in the request as the session's adSlot, with minValue
        // 300 and maxValue 250.
        assertEquals(300, request.session.adSlot?.minValue)
        assertEquals(250, request.session.adSlot?.maxValue)
        layout.show()
        // The shown web view loads the answer's markup once it is attached; the loaded page is
        // the impression, which tells the listener shown.
        val webView = shownView(layout)
        waitFor { shadowOf(webView).lastLoadDataWithBaseURL != null }
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        // The page must be exactly the markup that server.answers.requestAd gives for the same
        // request.
        assertEquals(server.answers.requestAd(request).source.markup, page.data)
        // Robolectric's WebView loads nothing, so the test finishes the page itself through the
        // client the banner installed.
        shadowOf(webView).webViewClient.onPageFinished(webView, page.baseUrl)
        until("shown")
    }

    @Test
    fun aShownBannerIsHiddenAndDestroyed() {
        // Without a layout, PrivonorBannerConfig() leaves the banner to be placed over the
        // activity's content when shown.
        PrivonorWave.loadBannerAd(activity, "banner-show", PrivonorBannerConfig(), listener)
        until("loaded")
        PrivonorWave.showBannerAd("banner-show")
        // Without a layout the banner is shown in a frame over the activity's content.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Exactly one child is expected: the frame the SDK adds to android.R.id.content.
        waitFor { content.childCount == 1 }
        val frame = content.getChildAt(0) as ViewGroup
        shownView(frame)
        PrivonorWave.hideBannerAd("banner-show")
        // Runs the work the hide call posted to the main thread before the visibility is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Hiding keeps the frame in place and only makes it invisible.
        assertEquals(View.INVISIBLE, frame.visibility)
        PrivonorWave.destroyBannerAd("banner-show")
        until("dismissed")
        // Destroying empties the frame, which removes the web view that shownView found.
        assertEquals(0, frame.childCount)
    }

    @Test
    fun aStoppedAutoRefreshRequestsNoNewAdUntilStarted() {
        val layout = layoutFromXml("banner-refresh", "MOBILE_LEADERBOARD")
        layout.load(listener)
        until("loaded")
        layout.show()
        // Showing a banner loads the ad its next refresh shows; the refresh comes once it is loaded.
        waitFor { requests("banner-refresh").size == 2 && events.count { it == "loaded" } == 2 }
        val manager = ServiceRegistry.bannerManager
        // After the second load, a refresh must be pending for this placement.
        assertTrue(manager.isRefreshScheduled("banner-refresh"))
        PrivonorWave.stopBannerAutoRefresh("banner-refresh")
        // Invoking ReloadAction by hand stands for the scheduled refresh firing, without waiting
        // out its interval.
        ReloadAction(manager, "banner-refresh").invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Even after 500 ms of virtual time, the stopped placement has sent no request beyond the
        // first two.
        assertEquals(2, requests("banner-refresh").size)
        PrivonorWave.startBannerAutoRefresh("banner-refresh")
        ReloadAction(manager, "banner-refresh").invoke()
        // Once restarted, the same direct reload sends a third request.
        waitFor { requests("banner-refresh").size == 3 }
    }

    @Test
    fun anAutoRefreshShowsTheNextAdAndSchedulesTheOneAfter() {
        // These placements' ads refresh after one second (the ad's timeoutMillis is in seconds).
        server.answer(WaveStandInServer.REQUEST_AD, AdRequest2.ADAPTER, MediationAdConfig.ADAPTER) {
            // The default answer for this request, before the timeout field is appended.
            val ad = server.answers.requestAd(it)
            // Appended field 7, timeoutMillis, set to 1.
            if ("auto" in it.placementId) MediationAdConfig.ADAPTER.decode(ad.encode() + byteArrayOf(0x38, 1)) else ad
        }
        val layout = layoutFromXml("banner-auto-xml", "MOBILE_LEADERBOARD")
        layout.load(listener)
        PrivonorWave.loadBannerAd(activity, "banner-auto", PrivonorBannerConfig(), listener)
        // Two "loaded" events mean both placements, the XML layout and the one loaded through
        // PrivonorWave, have their first ad.
        waitFor { events.count { it == "loaded" } == 2 }
        layout.show()
        PrivonorWave.showBannerAd("banner-auto")
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Child 0 is the layout set as the content view; child 1 is the frame that showBannerAd
        // adds, which the loop below uses.
        waitFor { content.childCount == 2 }
        // Each interval the banner's view shows the next ad (its request id ends the page's base
        // URL): the third ad shown means the refresh after the first was scheduled too.
        for ((placement, container) in listOf("banner-auto-xml" to layout, "banner-auto" to content.getChildAt(1) as ViewGroup)) {
            waitFor {
                val page = (container.getChildAt(0) as? WebView)?.let { shadowOf(it).lastLoadDataWithBaseURL }
                // The index of the request whose id ends the page's base URL: with requests r0, r1
                // and r2, a base URL ending in "/r2" gives 2, so the third ad is showing.
                requests(placement).indexOfFirst { page?.baseUrl?.endsWith("/" + it.requestId) == true } >= 2
            }
        }
        // At least three ads each for two placements means six loads.
        assertTrue(events.count { it == "loaded" } >= 6)
        layout.destroy()
        PrivonorWave.destroyBannerAd("banner-auto")
    }

    @Test
    fun aLinkClickedInTheBannerIsOpened() {
        val layout = layoutFromXml("banner-click", "MOBILE_LEADERBOARD")
        layout.load(listener)
        until("loaded")
        layout.show()
        val webView = shownView(layout)
        // A link under the server's content URL, standing for a landing page inside the creative.
        val link = server.contentUrl + "creative/landing"
        // Calls the installed client directly, as a tap on the link would.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link)
        // Polls in 100 ms virtual steps for up to 10 s until an activity is started; if none is,
        // opened stays null and both assertions fail.
        var opened: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (opened == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            opened = shadowOf(activity).nextStartedActivity
            Thread.sleep(10)
        }
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(link, opened?.dataString)
    }

    @Test
    fun aFailedRequestReachesTheListener() {
        server.answer(WaveStandInServer.REQUEST_AD, AdRequest2.ADAPTER, MediationAdConfig.ADAPTER) {
            // check throws for banner-nofill only, so this request fails on the server and every
            // other placement still gets the default answer.
            check(it.placementId != "banner-nofill") { "no fill" }
            server.answers.requestAd(it)
        }
        layoutFromXml("banner-nofill", "MOBILE_LEADERBOARD").load(listener)
        until("failed")
    }

    @Test
    fun aShownBannerWhoseNextAdFailsAsksAgainAfterTheRefreshInterval() {
        // Counts answers for banner-retry, so that only its first request succeeds and every later
        // one throws.
        val answered = AtomicInteger()
        server.answer(WaveStandInServer.REQUEST_AD, AdRequest2.ADAPTER, MediationAdConfig.ADAPTER) {
            check(it.placementId != "banner-retry" || answered.incrementAndGet() == 1) { "no fill" }
            server.answers.requestAd(it)
        }
        PrivonorWave.loadBannerAd(activity, "banner-retry", PrivonorBannerConfig(), listener)
        until("loaded")
        // Showing loads the next ad, which fails; the banner asks again 60 s later, not at once.
        PrivonorWave.showBannerAd("banner-retry")
        until("failed")
        // The count after the failure; the retry must raise it.
        val asked = requests("banner-retry").size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // Real time for a request to reach the server, if the banner wrongly asked before the
        // interval ended.
        Thread.sleep(500)
        // Thirty virtual seconds in, nothing new has been asked.
        assertEquals(asked, requests("banner-retry").size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // After a total of 60 virtual seconds, the banner asks again.
        waitFor { requests("banner-retry").size > asked }
        PrivonorWave.destroyBannerAd("banner-retry")
    }

    companion object {
        /**
         * One server per test class, created and started on first access and shared by every test
         * that follows.
         */
        val server by lazy { WaveStandInServer().start() }
    }
}
