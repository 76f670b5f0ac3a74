/*
 * Loads an interstitial through the container's Dependency against the WaveStandInServer and
 * rebuilds it from load extras with AdResponseUtils. AdResponseMapper2 decodes it, and
 * HtmlRedirectHandler stores the creative. The tests read the stored file and look for the
 * creative, the MRAID base tag and the error bridge. The second test replaces the server's
 * RequestAd answer with one whose markup is only a meta refresh, so the stored page must be the
 * downloaded target.
 */
package io.privonor.wave.ads

import android.os.Looper
import io.privonor.wave.AdRequest2
import io.privonor.wave.AdResponseMapper2
import io.privonor.wave.AdResponseUtils
import io.privonor.wave.AdUnitMessage
import io.privonor.wave.DelegateHolder
import io.privonor.wave.Dependency
import io.privonor.wave.HtmlRedirectHandler
import io.privonor.wave.MediationAdConfig
import io.privonor.wave.ResultCallback2
import io.privonor.wave.WaveContext
import io.privonor.wave.ad.AdType
import io.privonor.wave.stub.WaveStandInServer
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An HTML interstitial from the stand-in's RequestAd, handed on as the loader's extras (the bytes
 * in "extra-ad-response"), read back by AdResponseMapper2 and prepared as AdShowDispatcher does
 * for MRAID: the HtmlRedirectHandler stores the creative in the cache folder (or downloads the page
 * its meta refresh names) and the MRAID base and error bridge are injected into the stored file. A
 * sandbox of its own for each test: the container builds its gRPC client once, for the base URL
 * current then.
 */
@RunWith(RobolectricTestRunner::class)
class AdResponsePreparationTest {
    private lateinit var server: WaveStandInServer

    @Before
    fun start() {
        server = WaveStandInServer().start()
        WaveContext.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.adresponsepreparation.html"])
    fun htmlInterstitialIsDecodedFromTheLoadExtrasAndStoredWithTheMraidTag() {
        val ad = load("html-interstitial")
        // createAdInstance wraps the ad as the loader hands it on, and decodeAdResponse must give
        // back an ad equal to the one loaded.
        val decoded = AdResponseMapper2.decodeAdResponse(AdResponseUtils.createAdInstance(ad, null, 1))

        assertEquals(ad, decoded)
        assertTrue(AdResponseMapper2.isMraidAd(decoded!!))
        val html = prepared(decoded)
        // The heading belongs to the server's creative for the video_interstitial format, so
        // finding it shows the bid's own markup was stored.
        assertTrue(html.contains("<h1>video_interstitial ad</h1>"))
        assertTrue(html.contains("<base href=\"https://mraid.ads.example/\">"))
        assertTrue(html.contains("Privonor.onError(e.message)"))
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.adresponsepreparation.redirect"])
    fun metaRefreshCreativeIsDownloadedFromTheUrlItNames() {
        // The bid's markup only redirects to the creative page the stand-in's HTTP host serves.
        server.answer(WaveStandInServer.REQUEST_AD, AdRequest2.ADAPTER, MediationAdConfig.ADAPTER) { request ->
            val ad = server.answers.requestAd(request)
            // creativeUrl points at the server's HTTP host, and the path and format query it
            // builds are the ones checked after preparing.
            val page = server.content.creativeUrl("redirected", "video_interstitial")
            val markup = "<html><head><meta http-equiv=\"refresh\" content=\"0; url=$page\"></head></html>"
            val source = AdUnitMessage(
                adUnitName = ad.source.adUnitName, title = markup, placementType = ad.source.placementType,
                label = ad.source.label, locale = ad.source.locale, pub_targeting = ad.source.pub_targeting,
                pricing = ad.source.pricing,
            )
            MediationAdConfig(
                source, ad.requestId, ad.network, ad.enabled, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, ad.unknownFields,
            )
        }
        // The load runs after the override is installed, so the server answers with the redirect
        // markup.
        val ad = AdResponseMapper2.decodeAdResponse(AdResponseUtils.createAdInstance(load("html-interstitial"), null, 1))

        val html = prepared(ad!!)
        // The server's recorded /creative/ request shows the handler followed the refresh URL with
        // the format query intact.
        assertEquals("/creative/redirected?format=video_interstitial", server.await("/creative/").path)
        assertTrue(html.contains("<p>redirected</p>"))
        assertTrue(html.contains("<base href=\"https://mraid.ads.example/\">"))
        assertTrue(html.contains("Privonor.onError(e.message)"))
    }

    private fun load(placement: String): MediationAdConfig {
        val loaded = AtomicReference<MediationAdConfig>()
        // Atomic references hold the result because the callback may run on a thread other than
        // the polling loop.
        val failed = AtomicReference<Exception>()
        (WaveContext.dependency.value as Dependency).loadAds(
            placement, AdType.INTERSTITIAL,
            object : ResultCallback2 {
                override fun onSuccess(mediationAdConfig: MediationAdConfig) = loaded.set(mediationAdConfig)
                override fun onFailure(exception: Exception) = failed.set(exception)
            },
            null,
        )
        // Returns on either outcome; a failure is then reported by the null check that follows
        // rather than as a timeout.
        await { loaded.get() != null || failed.get() != null }
        assertEquals(null, failed.get())
        return loaded.get()
    }

    /** The creative's stored file, once the holder that starts its own download has a path. */
    private fun prepared(ad: MediationAdConfig): String {
        // Creating the handler starts the storing or download. Only the markup and request id are
        // passed, with a DelegateHolder holding null.
        val holder = HtmlRedirectHandler(ad.source.markup, ad.requestId, DelegateHolder(null))
        // If the path never appears, await gives up after 20 s and assertNotNull fails next.
        await { holder.localPath != null }
        val path = holder.localPath
        assertNotNull(path)
        assertTrue(holder.isAvailable())
        return File(path!!).readText()
    }

    /**
     * Unlike idleUntil, this never throws on timeout, so callers check the outcome themselves.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor advances the main looper's clock by 100 ms as well as running due tasks, so
            // delayed posts also fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
