/*
 * Runs the DSP's public load and show calls for interstitials end to end against a
 * WaveStandInServer started for each test. Each test first initializes the SDK and waits for its
 * callback, then loads an ad from a token and reads the server's recorded GetAdm calls.
 * Asynchronous work is waited out with waitFor, which advances the main looper's clock while real
 * time passes for network threads. The show path is driven by hand: the started intent becomes a
 * WaveAdViewActivity, its WebView is found and told its page finished, and its lifecycle is ended
 * to close the ad.
 */
package io.privonor.wave.dsp

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import io.privonor.wave.AdFormat2
import io.privonor.wave.JsBridge
import io.privonor.wave.StringValueMessage2
import io.privonor.wave.dsp.ads.PrivonorAds
import io.privonor.wave.dsp.ads.PrivonorAdsAdDisplayFailureException
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadFailureException
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAd
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdLoadListener
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import io.privonor.wave.stub.WaveStandInServer
import java.time.Duration
import org.junit.After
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
 * W8, the DSP: PrivonorAds.initialize, an interstitial loaded from an ad token through GetAdm of
 * the stand-in SSP and shown once in the ad screen, where a click on the creative tells its listener; a token the SSP refuses fails the load after
 * the call's retries. Each test has a sandbox of its own (the container keeps its first app).
 */
@RunWith(RobolectricTestRunner::class)
class PrivonorAdsTest {
    private val server = WaveStandInServer()
    private lateinit var app: Application

    @Before
    fun start() {
        server.start()
        app = RuntimeEnvironment.getApplication()
        var ready = false
        PrivonorAds.initialize(app, "app-1") { ready = true }
        waitFor("initialization") { ready }
    }

    @After
    fun stop() = server.close()

    /** Runs the main looper (its delayed tasks too) until [done] holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Fails after 20 s of wall time. Each turn moves the looper's clock 500 ms so delayed
        // tasks become due, then sleeps 20 ms so background threads can answer; a task scheduled 2
        // s ahead runs on the fourth turn.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search from [view] that returns the first WebView, checking the view itself
     * before its children; null when the tree has none.
     */
    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    /**
     * Keeps whichever load callback arrives; tests wait until one of the two fields is set, then
     * check which.
     */
    private class LoadListener : PrivonorAdsInterstitialAdLoadListener {
        var ad: PrivonorAdsInterstitialAd? = null
        var error: PrivonorAdsAdLoadFailureException? = null
        override fun onAdLoaded(privonorAdsInterstitialAd: PrivonorAdsInterstitialAd) { ad = privonorAdsInterstitialAd }
        override fun onAdLoadFailed(privonorAdsAdLoadFailureException: PrivonorAdsAdLoadFailureException) {
            error = privonorAdsAdLoadFailureException
        }
    }

    /**
     * Records show callbacks in the order heard, so tests can wait for a named event; a display
     * failure is kept separately.
     */
    private class ShowListener : PrivonorAdsInterstitialAdListener {
        val events = mutableListOf<String>()
        var failure: PrivonorAdsAdDisplayFailureException? = null
        override fun onAdClicked() { events += "clicked" }
        override fun onAdClosed() { events += "closed" }
        override fun onAdDisplayed() { events += "displayed" }
        override fun onAdDisplayFailed(privonorAdsAdDisplayFailureException: PrivonorAdsAdDisplayFailureException) {
            failure = privonorAdsAdDisplayFailureException
        }
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.dsp.show"])
    fun interstitialLoadedFromTokenThroughGetAdmIsShownOnce() {
        val adToken = server.answers.admToken("dsp-html-interstitial", AdFormat2.VIDEO_INTERSTITIAL)
        val loaded = LoadListener()
        PrivonorAds.loadInterstitialAdFromToken("dsp-html-interstitial", adToken, loaded)
        waitFor("the load") { loaded.ad != null || loaded.error != null }
        // single() also asserts that the load made exactly one GetAdm call, and its body must
        // decode to the token that was passed in.
        assertEquals(adToken, server.calls(WaveStandInServer.GET_ADM).single().decode(StringValueMessage2.ADAPTER).value)
        val ad = loaded.ad ?: throw AssertionError("load failed", loaded.error)
        assertTrue(ad.isAvailable())

        val shown = ShowListener()
        ad.listener = shown
        ad.show()
        waitFor("the ad screen") { shadowOf(app).peekNextStartedActivity() != null }
        // Taking the next started intent removes it, so a later wait sees only activities started
        // afterwards.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WaveAdViewActivity::class.java.name, intent.component!!.className)
        // setup() runs create, start and resume on the ad screen with the show's intent.
        val screen = Robolectric.buildActivity(WaveAdViewActivity::class.java, intent).setup()
        // Once the creative's page has ended (Robolectric does not load it) the ad is displayed; a
        // click on it (its mraid.open calls the page's Privonor bridge) reaches the listener.
        var webView: WebView? = null
        waitFor("the creative") { webView = webViewIn(screen.get().window.decorView); webView != null }
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        waitFor("the display") { "displayed" in shown.events }
        (shadowOf(webView).getJavascriptInterface("Privonor") as JsBridge).onClick(server.contentUrl + "creative/landing")
        waitFor("the click") { "clicked" in shown.events }
        // Ending the screen's lifecycle is what closes the ad; the listener's closed event follows
        // the destroy.
        screen.pause().stop().destroy()
        waitFor("the close") { "closed" in shown.events }

        // One loaded ad is shown once: a second show finds nothing.
        val again = ShowListener()
        ad.listener = again
        ad.show()
        // The failure arrives at the listener set just before the second show, not the first one.
        waitFor("the second show") { again.failure != null }
        assertTrue(again.failure is PrivonorAdsAdDisplayFailureException.NotAvailable)
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.dsp.refused"])
    fun tokenTheSspRefusesFailsTheLoad() {
        val loaded = LoadListener()
        PrivonorAds.loadInterstitialAdFromToken("dsp-interstitial", "not-a-token", loaded)
        // The 500 ms steps let any delays between GetAdm attempts elapse on the looper's clock.
        waitFor("the load failure") { loaded.error != null || loaded.ad != null }
        assertTrue(loaded.error is PrivonorAdsAdLoadFailureException.RetrievalError)
        // GetAdm is tried once and retried three times.
        assertEquals(4, server.calls(WaveStandInServer.GET_ADM).size)
    }
}
