/*
 * Sends ads answered by WaveStandInServer through the container's AdShowDispatcher and checks what
 * the preparation stores. load fetches an interstitial's MediationAdConfig through the Dependency,
 * and show hands it to the dispatcher under an id. show then waits until the ErrorCallback records
 * "complete" or "error" and returns whatever the dispatcher's concurrentRegistry holds for that
 * id. Each test starts its own server and initializes WaveContext first, and the server is closed
 * after each test.
 */
package io.privonor.wave.show

import android.os.Looper
import io.privonor.wave.AdRequest2
import io.privonor.wave.AdShowDispatcher
import io.privonor.wave.AdUnitMessage
import io.privonor.wave.AdWebController
import io.privonor.wave.Dependency
import io.privonor.wave.ErrorCallback
import io.privonor.wave.ListenerPair
import io.privonor.wave.MapHolder
import io.privonor.wave.MarkupType
import io.privonor.wave.MediationAdConfig
import io.privonor.wave.MraidAd
import io.privonor.wave.ResultCallback2
import io.privonor.wave.VastAd
import io.privonor.wave.WaveContext
import io.privonor.wave.WaveException
import io.privonor.wave.ad.AdType
import io.privonor.wave.stub.WaveStandInServer
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W9 through the show path: an ad the stand-in's RequestAd answered is handed to the container's
 * AdShowDispatcher, which prepares it (VAST parsed by VastParser, HTML in an AdWebController) and
 * stores it under its id in the preparation cache, or reports the failure.
 */
@RunWith(RobolectricTestRunner::class)
class ShowPreparationTest {
    /**
     * A new server per test, started in start and closed in stop.
     */
    private lateinit var server: WaveStandInServer
    /**
     * Stays null until the callback fires. show waits on it and the tests read which outcome came.
     */
    private val done = AtomicReference<String>()

    private val callback = object : ErrorCallback {
        override fun onComplete() = done.set("complete")
        override fun onError(exception: WaveException) = done.set("error")
    }

    @Before
    fun start() {
        server = WaveStandInServer().start()
        // Initialized after the server starts, so the dispatcher and dependency that WaveContext
        // provides exist before load and show use them.
        WaveContext.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.showpreparation.vast"])
    fun vastAdIsParsedAndStoredAsVastAd() {
        val ad = load("video-interstitial")

        val stored = show("vast-1", ad)

        assertEquals("complete", done.get())
        val vast = stored as VastAd
        assertEquals(MarkupType.VAST, vast.markupType)
        assertEquals("video-interstitial", vast.placementId)
        // The duration comes from the VAST of the video-interstitial answer, in milliseconds.
        assertEquals(5000L, vast.vastTracking.durationMillis)
        assertTrue(vast.vastTracking.mediaFileUrl.endsWith("/media/video-interstitial.mp4"))
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.showpreparation.html"])
    fun htmlAdIsStoredAsMraidAdAndItsWebControllerRegistered() {
        val ad = load("html-interstitial")

        val stored = show("html-1", ad)

        assertEquals("complete", done.get())
        assertTrue(stored is MraidAd)
        // The click URL falls back from the bid's url to its description and its id.
        assertEquals(ad.source.url, (stored as MraidAd).checksum)
        // The web controller may be registered after the callback completes, so the test waits for
        // the entry rather than reading it at once.
        await { (WaveContext.mapHolder.value as MapHolder).map["html-1"] != null }
        val pair = (WaveContext.mapHolder.value as MapHolder).map["html-1"] as ListenerPair<*, *>
        // The pair registered under the ad's id holds the ad's AdWebController as its first
        // element.
        assertTrue(pair.first is AdWebController)
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.showpreparation.broken"])
    fun brokenVastIsReportedAndNothingStored() {
        val ad = load("video-interstitial")
        // A copy of the loaded source whose title is a VAST document whose Ad element is empty.
        // Every other field is taken from the loaded ad.
        val broken = AdUnitMessage(
            adUnitName = ad.source.adUnitName, title = "<VAST version=\"4.0\"><Ad id=\"x\"></Ad></VAST>",
            label = ad.source.label, locale = ad.source.locale, pub_targeting = ad.source.pub_targeting,
            pricing = ad.source.pricing,
        )
        // Keeps the request id, network, enabled flag and unknown fields of the loaded ad, and
        // passes null for every optional field in between.
        val config = MediationAdConfig(
            broken, ad.requestId, ad.network, ad.enabled, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, ad.unknownFields,
        )

        val stored = show("broken-1", config)

        assertEquals("error", done.get())
        // A failed preparation leaves nothing under the id.
        assertNull(stored)
    }

    /**
     * Returns the registry entry for id, or null if nothing was stored. The result is only
     * meaningful once done is set, which await ensures up to its time limit.
     */
    private fun show(id: String, ad: MediationAdConfig): Any? {
        val dispatcher = WaveContext.adShowDispatcher.value as AdShowDispatcher
        dispatcher.show(id, ad, callback)
        await { done.get() != null }
        return dispatcher.concurrentRegistry.map[id]
    }

    /**
     * Loads an interstitial for the placement and fails the test if the loader reported an error.
     * If neither callback fires within the wait, the result is null.
     */
    private fun load(placement: String): MediationAdConfig {
        val loaded = AtomicReference<MediationAdConfig>()
        val failed = AtomicReference<Exception>()
        (WaveContext.dependency.value as Dependency).loadAds(
            placement, AdType.INTERSTITIAL,
            object : ResultCallback2 {
                override fun onSuccess(mediationAdConfig: MediationAdConfig) = loaded.set(mediationAdConfig)
                override fun onFailure(exception: Exception) = failed.set(exception)
            },
            null,
        )
        await { loaded.get() != null || failed.get() != null }
        assertNull(failed.get())
        return loaded.get()
    }

    /**
     * Polls for up to 20 s, advancing the main looper 100 ms of virtual time per turn. It returns
     * quietly on timeout, so the caller's assertions report the failure.
     */
    private fun await(ready: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!ready() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
