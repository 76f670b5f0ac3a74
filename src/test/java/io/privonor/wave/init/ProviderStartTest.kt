/*
 * Starts the SDK through its init provider, as an app's manifest would, and checks the config
 * fetch and the requests that later public calls produce. One WaveStandInServer in the companion
 * serves every test of the class and is closed after them, so its recorded calls accumulate from
 * test to test. Each test's setup writes the consent and advertising-id prefs, creates the
 * provider and waits for the init listener. Tests then read recorded requests, decoding them with
 * the message adapters, or read the stored prefs back.
 */
package io.privonor.wave.init

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.Build
import io.privonor.wave.AdRequest2
import io.privonor.wave.AdaptersConfigLoader
import io.privonor.wave.PreferredLanguagesMessage
import io.privonor.wave.WaveContext
import io.privonor.wave.internal.WaveLifecycle
import io.privonor.wave.mediation.adapter.config.AdapterConfig
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorCMPListener
import io.privonor.wave.sdk.PrivonorGender
import io.privonor.wave.sdk.PrivonorImpressionDataListener
import io.privonor.wave.sdk.PrivonorUserProfile
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.sdk.UserAcquisitionParameters
import io.privonor.wave.sdk.adapter.MetaAdapterInfo
import io.privonor.wave.sdk.adapter.MintegralAdapterInfo
import io.privonor.wave.sdk.adapter.PangleAdapterInfo
import io.privonor.wave.sdk.adapter.VungleAdapterInfo
import io.privonor.wave.stub.WaveStandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * The Wave start as an app gets it: the manifest's provider, with the SDK hash meta-data there,
 * starts the SDK; the config is fetched from the stand-in server and the adapters config kept;
 * the app's later calls go through PrivonorWave's public API. The SDK starts once per process,
 * so this class runs in a sandbox of its own (an instrumented package no other test names) and
 * shares one stand-in server among its tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.providerstart"])
class ProviderStartTest {
    private lateinit var app: Application

    /**
     * Up to 1000 turns of idling the main looper and sleeping 10 ms; when the turns run out it
     * returns without failing, and the assertion after it reports the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    /** The RequestAd the stand-in received for an interstitial load of [placement] through PrivonorWave. */
    private fun adRequestFor(placement: String): AdRequest2 {
        // Loads with a listener that ignores the outcome, since only the request the server
        // recorded matters here.
        PrivonorWave.loadInterstitialAd(placement, object : PrivonorAdListener {
            override fun onComplete(placementId: String) {}
            override fun onError(exception: Exception) {}
        })
        // Searches all recorded RequestAd calls for this placement, because the shared server also
        // holds the requests of other tests.
        val sent = { server!!.calls(WaveStandInServer.REQUEST_AD).map { it.decode(AdRequest2.ADAPTER) }.firstOrNull { it.placementId == placement } }
        idleUntil { sent() != null }
        return sent()!!
    }

    private fun initListener(told: AtomicInteger) = io.privonor.wave.sdk.PrivonorInitializationListener { told.incrementAndGet() }

    @Before
    fun start() {
        // The server is started only for the first test of the class and reused by the rest.
        if (server == null) server = WaveStandInServer().start()
        app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        // The advertising id an earlier run kept (this host has no Play Services to ask).
        app.getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE).edit()
            .putString("io.privonor.wave.GOOGLE_ADVERTISER_ID", GAID).commit()
        // Android creates the provider from the manifest entry before the app runs.
        app.contentResolver.acquireContentProviderClient("com.NordeRel.HumanHunter.PrivonorWaveInitProvider")!!.close()
        val started = AtomicInteger()
        // The listener is set after the provider is created; each test waits until it is told and
        // checks that it was told once.
        PrivonorWave.setInitializationListener(initListener(started))
        idleUntil { started.get() > 0 }
        assertEquals(1, started.get())
    }

    @Test
    fun theProviderStartsTheSdkWithTheManifestHashAndLaterInitializeCallsOnlyNotify() {
        val call = server!!.await(WaveStandInServer.CONFIG)
        // The hash header comes from the manifest meta-data, which this class leaves in place.
        assertEquals("HumanHunter0", call.headers["x-privonor-sdk-hash"])
        assertEquals("Android/11100200", call.headers["x-privonor-ua"])
        // The adapters config (Privonor's own appended) is kept, and the next start reads it back.
        val kept = AdaptersConfigLoader(WaveLifecycle(), WaveContext.getPrefsCache()).adaptersConfig
        assertNotNull(kept)
        // The last adapter entry is named PRIVONOR, the one appended to the fetched config.
        assertEquals("PRIVONOR", (kept!!.configs.last() as AdapterConfig).adapter.name)

        // Every initialize overload after the start only tells its listener, once.
        val told = List(3) { AtomicInteger() }
        PrivonorWave.initialize(app, "later-user", initListener(told[0]))
        PrivonorWave.initialize(app, false, initListener(told[1]))
        // These cover the three initialize overloads that take a listener; the two calls below
        // without one must not fail or fetch the config again.
        PrivonorWave.initialize(app, "later-user", false, initListener(told[2]))
        PrivonorWave.initialize(app, false)
        PrivonorWave.initialize(app, "later-user", true)
        idleUntil { told.all { it.get() > 0 } }
        assertEquals(listOf(1, 1, 1), told.map { it.get() })
        // The server's whole history still holds one CONFIG call, so none of the later initialize
        // calls fetched the config again.
        assertEquals(1, server!!.calls(WaveStandInServer.CONFIG).size)
    }

    /** W5: the privacy flags are stored and sent; consent is no longer Wave's, as documented. */
    @Test
    fun privacyFlagsAreStoredAndSentAndTheConsentScreenOnlyTellsItsListener() {
        PrivonorWave.setCOPPA(true)
        PrivonorWave.setDoNotSell(false)
        PrivonorWave.setHasUserConsent(true)
        val finished = AtomicInteger()
        // The activity is only constructed, not set up, and the listener count is asserted right
        // after the call with no idling, so the listener is told before the call returns.
        PrivonorWave.openConsentScreen(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).get(),
            PrivonorCMPListener { finished.incrementAndGet() })
        assertEquals(1, finished.get())
        // Waits until the user-consent preference, the last of the three set, is stored.
        idleUntil { WaveContext.getConsentPreferences().hasUserConsentPreference != null }
        // What the next start (and the ad requests) read back from the prefs.
        val stored = io.privonor.wave.ConsentPreferences(WaveContext.getPrefsCache())
        assertEquals(true, stored.coppaPreference)
        assertEquals(false, stored.doNotSellPreference)
        assertEquals(true, stored.hasUserConsentPreference)
        // The getter reports false although the stored preference is true.
        assertFalse(PrivonorWave.hasUserConsent())
        // The ad requests carry them in the vendor config: COPPA, do-not-sell, user consent.
        val sent = adRequestFor("inter-privacy").format!!
        // The three flags travel in the request's format message, in the order COPPA, do-not-sell,
        // user consent.
        assertEquals(listOf(true, false, true), listOf(sent.coppa, sent.doNotSell, sent.hasUserConsent))
    }

    /** W6: the user data the app hands in goes with the ad requests. */
    @Test
    fun userDataReachesTheAdRequests() {
        PrivonorWave.setUserId("app-user-9")
        PrivonorWave.setUserProfile(PrivonorUserProfile(PrivonorGender.MALE, 1985))
        PrivonorWave.setUAParameters(UserAcquisitionParameters("net", "chan", "sub", Date(1_700_000_000_000L)))
        PrivonorWave.updateWrapper("unity", "2.1")
        // Waits until the wrapper pair is recorded, so the request below is made after all four
        // calls have taken effect.
        idleUntil { WaveContext.getWrapperInfo().getWrapper2() == ("unity" to "2.1") }
        val sent = adRequestFor("inter-user")
        // The user message: the app's own id in its extension, birth year and gender.
        val user = sent.session.tracking!!
        // The user id sits in the details message, the birth year in code, and MALE is sent as M
        // in label.
        assertEquals(listOf("app-user-9", 1985, "M"), listOf(user.details!!.message, user.code, user.label))
        // The request's campaign id carries the second UA parameter, the channel.
        assertEquals("chan", sent.ad!!.campaign_id)
        // The wrapper name and version arrive as the tracking key and value.
        assertEquals("unity" to "2.1", sent.tracking!!.key to sent.tracking!!.value)
    }

    /** W11: the kept advertising id goes with the config request, the device signals with RequestAd. */
    @Test
    fun deviceIdsAndSignalsReachTheRequests() {
        // The config body, decoded with PreferredLanguagesMessage, carries the kept advertising id
        // in its locale field.
        assertEquals(GAID, server!!.await(WaveStandInServer.CONFIG).decode(PreferredLanguagesMessage.ADAPTER).locale)
        val device = adRequestFor("inter-device").session.placement!!
        // Manufacturer, model and OS release land in the placement message's creative_id,
        // app_package and device_model fields.
        assertEquals(listOf(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE), listOf(device.creative_id, device.app_package, device.device_model))
        // title is only checked for presence.
        assertNotNull(device.title)
    }

    /** W7: the documented no-ops change nothing: the adapters stay those of the kept config. */
    @Test
    fun adapterAndImpressionListenerCallsHaveNoEffect() {
        val adapters = {
            AdaptersConfigLoader(WaveLifecycle(), WaveContext.getPrefsCache()).adaptersConfig!!.configs
                .map { (it as AdapterConfig).adapter.name }
        }
        // Adapter names of the kept config, read fresh from the prefs before and after the calls.
        val before = adapters()
        PrivonorWave.enableMetaAdapter(MetaAdapterInfo("m"))
        PrivonorWave.enablePangleAdapter(PangleAdapterInfo("p"))
        PrivonorWave.enableMintegralAdapter(MintegralAdapterInfo("a", "k"))
        PrivonorWave.enableVungleAdapter(VungleAdapterInfo("v"))
        // Throws if told, so any impression report during the test fails it.
        val listener = PrivonorImpressionDataListener { throw AssertionError("told of an impression") }
        PrivonorWave.addAdImpressionDataListener(listener)
        PrivonorWave.removeAdImpressionDataListener(listener)
        // Runs anything the calls posted to the main looper before the adapters are read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, adapters())
    }

    companion object {
        /**
         * Advertising id written to the prefs in setup and expected back in the config request.
         */
        private const val GAID = "38400000-8cf0-11bd-b23e-10b96e40000d"
        /**
         * Shared across the class's tests; null until the first setup and again after the class
         * ends.
         */
        private var server: WaveStandInServer? = null

        @AfterClass
        @JvmStatic
        fun stop() {
            server?.close()
            server = null
        }
    }
}
