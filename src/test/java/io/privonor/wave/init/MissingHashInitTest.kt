/*
 * Starts the SDK by hand for an app whose manifest lacks the SDK hash, then checks what the init
 * sends to the WaveStandInServer. The initialize helper edits the package's meta-data in the
 * package manager, creates the init provider, sets COPPA before the SDK starts and waits for the
 * init listener. The tests then read the init state, the stored consent prefs and the server's
 * recorded CONFIG calls with their headers.
 */
package io.privonor.wave.init

import io.privonor.wave.ConsentPreferences
import io.privonor.wave.SdkInitializer4
import io.privonor.wave.WaveContext
import io.privonor.wave.idleUntil
import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stub.WaveStandInServer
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
import java.util.concurrent.atomic.AtomicInteger

/**
 * W1 for an app whose manifest names no SDK hash: PrivonorWave.initialize still completes. With no
 * publisher id either, no config is asked for; with one, the config request carries it. The SDK
 * starts once per process, so each case has a sandbox of its own (an instrumented package no other
 * test names).
 */
@RunWith(RobolectricTestRunner::class)
class MissingHashInitTest {
    private lateinit var server: WaveStandInServer

    @Before
    fun start() {
        server = WaveStandInServer().start()
    }

    @After
    fun stop() {
        server.close()
    }

    /** The app's manifest as this test wants it: no hash, no auto-init, the given publisher id. */
    private fun initialize(publisherId: String?): AtomicInteger {
        val app = RuntimeEnvironment.getApplication()
        // The package's live meta-data in the shadow package manager, edited in place before the
        // provider is created below.
        val metaData = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData
        metaData.remove("io.privonor.wave.sdk.hash")
        metaData.putString("io.privonor.wave.autoInitDisabled", "true")
        publisherId?.let { metaData.putString("io.privonor.wave.publisher.id", it) }
        // The provider is created only after the meta-data edits, which turn auto-init off.
        app.contentResolver.acquireContentProviderClient("com.NordeRel.HumanHunter.PrivonorWaveInitProvider")!!.close()

        // Set before initialize, so the test can check that a call made before init still takes
        // effect.
        PrivonorWave.setCOPPA(true)
        // An atomic counter, returned so a test can check that the listener was told exactly once,
        // not just at least once.
        val told = AtomicInteger()
        PrivonorWave.initialize(app, "app-user-4", PrivonorInitializationListener { told.incrementAndGet() })
        idleUntil { told.get() > 0 }
        return told
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.missinghash"])
    fun initCompletesWithNoHashAndNoPublisherId() {
        val told = initialize(null)
        // The helper's wait stopped at the first call; equality with 1 also rules out a second.
        assertEquals(1, told.get())
        assertTrue(SdkInitializer4.isInitialized.get())
        // The call made before init ran after it.
        idleUntil { ConsentPreferences(WaveContext.getPrefsCache()).coppaPreference != null }
        assertEquals(true, ConsentPreferences(WaveContext.getPrefsCache()).coppaPreference)
        // With neither hash nor publisher id, the server recorded no config request.
        assertTrue(server.calls(WaveStandInServer.CONFIG).isEmpty())
    }

    @Test
    @Config(instrumentedPackages = ["io.privonor.wave.publisheronly"])
    fun configRequestCarriesThePublisherIdWhenThereIsNoHash() {
        initialize("publisher-7")
        // await returns the recorded CONFIG call together with its headers.
        val headers = server.await(WaveStandInServer.CONFIG).headers
        assertEquals("publisher-7", headers["x-privonor-publisher-id"])
        // The hash header is left out when the manifest has no hash.
        assertNull(headers["x-privonor-sdk-hash"])
    }
}
