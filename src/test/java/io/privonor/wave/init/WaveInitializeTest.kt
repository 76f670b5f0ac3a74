package io.privonor.wave.init

import android.content.Context
import android.os.Looper
import io.privonor.wave.ConsentPreferences
import io.privonor.wave.SdkInitializer4
import io.privonor.wave.WaveContext
import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stub.WaveStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicInteger

/**
 * W1 with the provider's auto-init turned off in the manifest: the provider starts nothing, and
 * the app's own PrivonorWave.initialize starts the SDK with the manifest's hash and the given user
 * id. Calls made before init wait and run after it; the listener is told once init completes. The
 * SDK starts once per process: a sandbox of its own (an instrumented package no other test names).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.waveinitialize"])
class WaveInitializeTest {
    private lateinit var server: WaveStandInServer

    @Before
    fun start() {
        server = WaveStandInServer().start()
    }

    @After
    fun stop() {
        server.close()
    }

    /**
     * Idles the main looper until the condition holds, for up to 1000 rounds with a 10 ms sleep
     * each, which is about ten seconds of sleeping. On timeout it returns quietly, and the
     * assertion that follows reports the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun initializeStartsTheSdkAndRunsTheCallsMadeBeforeIt() {
        val app = RuntimeEnvironment.getApplication()
        // Writes gdprApplies 0 under its TCF key in the app's default preferences file before
        // anything starts the SDK.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        // The switch is set in the manifest metadata before the provider is reached, and
        // isInitializing staying false is the check that the provider did not start the SDK.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("io.privonor.wave.autoInitDisabled", "true")
        app.contentResolver.acquireContentProviderClient("com.NordeRel.HumanHunter.PrivonorWaveInitProvider")!!.close()
        assertFalse(SdkInitializer4.isInitializing.get())

        // This call is made before initialize. After the idle flushes any main-thread work, the
        // COPPA preference must still be null, which shows the call is held rather than applied.
        PrivonorWave.setCOPPA(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ConsentPreferences(WaveContext.getPrefsCache()).coppaPreference)

        val told = AtomicInteger()
        PrivonorWave.initialize(app, "app-user-3", PrivonorInitializationListener { told.incrementAndGet() })
        // The wait ends at the first notification. A count of exactly 1 afterwards shows the
        // listener was not told twice during that idling.
        idleUntil { told.get() > 0 }
        assertEquals(1, told.get())
        // server.await blocks until the config call arrives. Its header must then carry the hash
        // string that the test manifest supplies.
        assertEquals("HumanHunter0", server.await(WaveStandInServer.CONFIG).headers["x-privonor-sdk-hash"])
        // The call made before init ran after it, and the initialize call's user id is kept.
        idleUntil { WaveContext.getSdkInfoProvider().trackingInfo().details != null }
        assertEquals(true, ConsentPreferences(WaveContext.getPrefsCache()).coppaPreference)
        assertEquals("app-user-3", WaveContext.getSdkInfoProvider().trackingInfo().details!!.message)
    }
}
